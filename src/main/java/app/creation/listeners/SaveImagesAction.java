/*
 * Runs when save is picked from a package's popup menu. It asks the repository's DAO for the
 * package's images as LiveData and watches it with the activity as lifecycle owner. The first
 * result passes through ChangeObserver to a SaveImagesResultHandler, which does the saving and
 * closes the popup.
 */
package app.creation.listeners;

import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import repository.PackageRepository;

import kotlin.Unit;

public final class SaveImagesAction extends Lambda implements Function0 {
    public final EmMyCreationActivity activity;
    public final PackageModel packageModel;
    public final PopupWindow popupWindow;

    public SaveImagesAction(PopupWindow popupWindow, PackageModel packageModel, EmMyCreationActivity activity) {
        super(0);
        this.activity = activity;
        this.packageModel = packageModel;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Object invoke() {
        EmMyCreationActivity creationActivity = this.activity;
        EmojiLocalViewModel viewModel = creationActivity.getViewModel();
        String packageName = this.packageModel.getPackageName();
        // This and the repository check throw NullPointerException before any query if the view
        // model or its repository is null.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageRepository packageRepository = viewModel.repository;
        Objects.requireNonNull(packageRepository);
        LiveData liveData = packageRepository.dao.getImagesForSave(packageName);
        EmMyCreationActivity owner = this.activity;
        // The handler gets the same popup, so the popup stays open until the images have been
        // saved.
        SaveImagesResultHandler fn = new SaveImagesResultHandler(this.activity, this.popupWindow);
        // The first result is saved once; the observer then goes, so later changes to the
        // packages don't save again.
        liveData.observe(owner, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                liveData.removeObserver(this);
                new com.zenneza.emoji.sticker.mix.ui.create_emoji.ChangeObserver(1, fn).onChanged(value);
            }
        });
        return Unit.INSTANCE;
    }
}
