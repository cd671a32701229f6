/*
 * Maps layout resource ids to the data-binding classes that wrap their inflated views. layoutIds
 * turns each layout id into a code from 1 to 34. getDataBinder switches on that code, checks that
 * the root view's tag is the matching "layout/..._0" string, and constructs the binding class for
 * that layout. layoutTags gives getLayoutId the reverse lookup from tag string to layout id, and
 * brNames gives convertBrIdToString its names. Adding a layout means keeping a layoutIds entry, a
 * layoutTags entry and a switch case in step, with the same code and the same tag string.
 */
package com.zenneza.emoji.sticker.mix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionsBindingImpl;
import app.databinding.ActivitySplashBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.ChoiceDialogBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DialogEditBindingImpl;
import app.databinding.EditDialogBinding;
import app.databinding.EditorBindingImpl;
import app.databinding.EmptyListBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.SelectionBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.TypeMixerItemBindingImpl;
import app.databinding.LanguageItemBinding;
import app.databinding.ListBindingImpl;
import app.databinding.ListDoneBinding;
import app.databinding.LoadingCardBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MoreItemBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OverlayBinding;
import app.databinding.PackageDialogBinding;
import app.databinding.PackageItemBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.ResultBindingImpl;
import app.databinding.ResultDialogBindingImpl;
import app.databinding.SelectItemBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.ShareBindingImpl;
import app.databinding.TextEditBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.ToolbarDoneBindingImpl;
import app.databinding.TutorialItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the switch codes used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as not handled
     * here, so every code must be 1 or more. The 34 codes run in table order, and each has its own
     * case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(34);

    static {
        // Worked example: R.layout.em_activity_create_emoji maps to 1, so getDataBinder takes case
        // 1, requires the tag "layout/em_activity_create_emoji_0" and builds EditorBindingImpl.
        layoutIds.put(R.layout.em_activity_create_emoji, 1);
        layoutIds.put(R.layout.em_activity_creation_detail, 2);
        layoutIds.put(R.layout.em_activity_draw, 3);
        layoutIds.put(R.layout.em_activity_emoji, 4);
        layoutIds.put(R.layout.em_activity_home, 5);
        layoutIds.put(R.layout.em_activity_language, 6);
        layoutIds.put(R.layout.em_activity_mixer, 7);
        layoutIds.put(R.layout.em_activity_my_creation, 8);
        layoutIds.put(R.layout.em_activity_no_internet, 9);
        layoutIds.put(R.layout.em_activity_permission, 10);
        layoutIds.put(R.layout.em_activity_selection, 11);
        layoutIds.put(R.layout.em_activity_settings, 12);
        layoutIds.put(R.layout.em_activity_splash, 13);
        layoutIds.put(R.layout.em_activity_success, 14);
        layoutIds.put(R.layout.em_activity_tutorial, 15);
        layoutIds.put(R.layout.em_bottom_sheet_new_package, 16);
        layoutIds.put(R.layout.em_dialog_delete, 17);
        layoutIds.put(R.layout.em_dialog_exit, 18);
        layoutIds.put(R.layout.em_dialog_loading, 19);
        layoutIds.put(R.layout.em_dialog_new_package, 20);
        layoutIds.put(R.layout.em_dialog_package, 21);
        layoutIds.put(R.layout.em_dialog_rate, 22);
        layoutIds.put(R.layout.em_dialog_result, 23);
        layoutIds.put(R.layout.em_dialog_text_sticker, 24);
        layoutIds.put(R.layout.em_item_add_package, 25);
        layoutIds.put(R.layout.em_item_category, 26);
        layoutIds.put(R.layout.em_item_color, 27);
        layoutIds.put(R.layout.em_item_font, 28);
        layoutIds.put(R.layout.em_item_language, 29);
        layoutIds.put(R.layout.em_item_mixer, 30);
        layoutIds.put(R.layout.em_item_package, 31);
        layoutIds.put(R.layout.em_item_tutorial, 32);
        layoutIds.put(R.layout.em_item_type_mixer, 33);
        // The last code, 34, matches the capacity given above and the last switch case. A new
        // layout would take 35 and would need its own case 35.
        layoutIds.put(R.layout.em_popup_menu, 34);
    }

    /**
     * The root tag of each layout in the table, mapped to the layout id, for getLayoutId.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(34);

    static {
        // Each key is "layout/" plus the layout name plus "_0". It is the same literal that the
        // matching switch case compares the view tag with, so a tag spelled differently in the two
        // places would make getLayoutId and getDataBinder disagree.
        layoutTags.put("layout/em_activity_create_emoji_0", R.layout.em_activity_create_emoji);
        layoutTags.put("layout/em_activity_creation_detail_0", R.layout.em_activity_creation_detail);
        layoutTags.put("layout/em_activity_draw_0", R.layout.em_activity_draw);
        layoutTags.put("layout/em_activity_emoji_0", R.layout.em_activity_emoji);
        layoutTags.put("layout/em_activity_home_0", R.layout.em_activity_home);
        layoutTags.put("layout/em_activity_language_0", R.layout.em_activity_language);
        layoutTags.put("layout/em_activity_mixer_0", R.layout.em_activity_mixer);
        layoutTags.put("layout/em_activity_my_creation_0", R.layout.em_activity_my_creation);
        layoutTags.put("layout/em_activity_no_internet_0", R.layout.em_activity_no_internet);
        layoutTags.put("layout/em_activity_permission_0", R.layout.em_activity_permission);
        layoutTags.put("layout/em_activity_selection_0", R.layout.em_activity_selection);
        layoutTags.put("layout/em_activity_settings_0", R.layout.em_activity_settings);
        layoutTags.put("layout/em_activity_splash_0", R.layout.em_activity_splash);
        layoutTags.put("layout/em_activity_success_0", R.layout.em_activity_success);
        layoutTags.put("layout/em_activity_tutorial_0", R.layout.em_activity_tutorial);
        layoutTags.put("layout/em_bottom_sheet_new_package_0", R.layout.em_bottom_sheet_new_package);
        layoutTags.put("layout/em_dialog_delete_0", R.layout.em_dialog_delete);
        layoutTags.put("layout/em_dialog_exit_0", R.layout.em_dialog_exit);
        layoutTags.put("layout/em_dialog_loading_0", R.layout.em_dialog_loading);
        layoutTags.put("layout/em_dialog_new_package_0", R.layout.em_dialog_new_package);
        layoutTags.put("layout/em_dialog_package_0", R.layout.em_dialog_package);
        layoutTags.put("layout/em_dialog_rate_0", R.layout.em_dialog_rate);
        layoutTags.put("layout/em_dialog_result_0", R.layout.em_dialog_result);
        layoutTags.put("layout/em_dialog_text_sticker_0", R.layout.em_dialog_text_sticker);
        layoutTags.put("layout/em_item_add_package_0", R.layout.em_item_add_package);
        layoutTags.put("layout/em_item_category_0", R.layout.em_item_category);
        layoutTags.put("layout/em_item_color_0", R.layout.em_item_color);
        layoutTags.put("layout/em_item_font_0", R.layout.em_item_font);
        layoutTags.put("layout/em_item_language_0", R.layout.em_item_language);
        layoutTags.put("layout/em_item_mixer_0", R.layout.em_item_mixer);
        layoutTags.put("layout/em_item_package_0", R.layout.em_item_package);
        layoutTags.put("layout/em_item_tutorial_0", R.layout.em_item_tutorial);
        layoutTags.put("layout/em_item_type_mixer_0", R.layout.em_item_type_mixer);
        layoutTags.put("layout/em_popup_menu_0", R.layout.em_popup_menu);
    }

    /**
     * The names of the BR ids, for convertBrIdToString.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
        // Only these four BR ids are named; any other id makes convertBrIdToString return null.
        brNames.put(BR._all, "_all");
        brNames.put(BR.category, "category");
        brNames.put(BR.language, "language");
        brNames.put(BR.tutorial, "tutorial");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in layoutIds yields 0, so it skips the whole block and reaches
        // the null return at the end without reading the view's tag.
        int code = layoutIds.get(layoutId);
        if (code > 0) {
            // The tag is read only for layouts this mapper knows. A view with no tag for a known
            // layout fails here with a RuntimeException instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (code) {
                // Every case takes the same two steps. It compares the tag with its layout's
                // literal and throws IllegalArgumentException, naming that layout and the received
                // tag, on a mismatch; then it constructs the binding over the view. For example,
                // layoutId em_activity_create_emoji with a view tagged "layout/em_activity_draw_0"
                // throws here instead of building EditorBindingImpl over the wrong views.
                case 1:
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the test instead of throwing a ClassCastException.
                    if (!"layout/em_activity_create_emoji_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_create_emoji is invalid. Received: " +
                                tag);
                    }
                    return new EditorBindingImpl(bindingComponent, view);
                case 2:
                    if (!"layout/em_activity_creation_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_creation_detail is invalid. Received: " +
                                tag);
                    }
                    // The class built in each case is the one this switch ties to the layout, and
                    // it does not follow the layout's name: em_activity_creation_detail builds
                    // ListBindingImpl. When matching a layout to its binding, go by this switch,
                    // not by the names.
                    return new ListBindingImpl(bindingComponent, view);
                case 3:
                    if (!"layout/em_activity_draw_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_draw is invalid. Received: " +
                                tag);
                    }
                    // em_activity_draw builds ToolbarDoneBindingImpl, and case 3 is the only place
                    // in this mapper where that pairing is made.
                    return new ToolbarDoneBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/em_activity_emoji_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_emoji is invalid. Received: " +
                                tag);
                    }
                    return new ResultBindingImpl(bindingComponent, view);
                case 5:
                    if (!"layout/em_activity_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_home is invalid. Received: " +
                                tag);
                    }
                    return new HomeBindingImpl(bindingComponent, view);
                case 6:
                    if (!"layout/em_activity_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_language is invalid. Received: " +
                                tag);
                    }
                    // Some cases, like this one, construct a class without the Impl suffix. Each
                    // is still built from the same (bindingComponent, view) pair as the Impl
                    // classes.
                    return new ListDoneBinding(bindingComponent, view);
                case 7:
                    if (!"layout/em_activity_mixer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_mixer is invalid. Received: " +
                                tag);
                    }
                    // em_activity_mixer builds MainActivityBinding, while the mixer item layouts
                    // in cases 30 and 33 each use their own classes.
                    return new MainActivityBinding(bindingComponent, view);
                case 8:
                    if (!"layout/em_activity_my_creation_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_my_creation is invalid. Received: " +
                                tag);
                    }
                    return new EmptyListBinding(bindingComponent, view);
                case 9:
                    if (!"layout/em_activity_no_internet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_no_internet is invalid. Received: " +
                                tag);
                    }
                    return new OverlayBinding(bindingComponent, view);
                case 10:
                    if (!"layout/em_activity_permission_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_permission is invalid. Received: " +
                                tag);
                    }
                    return new PermissionBindingImpl(bindingComponent, view);
                case 11:
                    if (!"layout/em_activity_selection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_selection is invalid. Received: " +
                                tag);
                    }
                    // em_activity_selection and em_activity_home use two distinct classes,
                    // SelectionBindingImpl and HomeBindingImpl. Swapping them would bind the wrong
                    // fields.
                    return new SelectionBindingImpl(bindingComponent, view);
                case 12:
                    if (!"layout/em_activity_settings_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_settings is invalid. Received: " +
                                tag);
                    }
                    return new SettingsBindingImpl(bindingComponent, view);
                case 13:
                    if (!"layout/em_activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_splash is invalid. Received: " +
                                tag);
                    }
                    return new ActivitySplashBinding(bindingComponent, view);
                case 14:
                    if (!"layout/em_activity_success_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_success is invalid. Received: " +
                                tag);
                    }
                    // em_activity_success builds ShareBindingImpl. Both the tag literal and the
                    // class come from this case, so renaming the layout means changing the literal
                    // here and the key in layoutTags together.
                    return new ShareBindingImpl(bindingComponent, view);
                case 15:
                    if (!"layout/em_activity_tutorial_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_activity_tutorial is invalid. Received: " +
                                tag);
                    }
                    return new OnboardingBindingImpl(bindingComponent, view);
                case 16:
                    if (!"layout/em_bottom_sheet_new_package_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_bottom_sheet_new_package is invalid. Received: " +
                                tag);
                    }
                    // em_bottom_sheet_new_package builds DialogEditBindingImpl here, while
                    // em_dialog_new_package in case 20 builds EditDialogBinding. A view from one
                    // of these layouts is rejected by the other's tag check.
                    return new DialogEditBindingImpl(bindingComponent, view);
                case 17:
                    if (!"layout/em_dialog_delete_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_delete is invalid. Received: " +
                                tag);
                    }
                    // em_dialog_delete builds ConfirmDialogBindingImpl, and em_dialog_exit in the
                    // next case builds ChoiceDialogBindingImpl; the two dialog bindings are
                    // distinct classes.
                    return new ConfirmDialogBindingImpl(bindingComponent, view);
                case 18:
                    if (!"layout/em_dialog_exit_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_exit is invalid. Received: " +
                                tag);
                    }
                    return new ChoiceDialogBindingImpl(bindingComponent, view);
                case 19:
                    if (!"layout/em_dialog_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_loading is invalid. Received: " +
                                tag);
                    }
                    return new LoadingCardBinding(bindingComponent, view);
                case 20:
                    if (!"layout/em_dialog_new_package_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_new_package is invalid. Received: " +
                                tag);
                    }
                    // EditDialogBinding is the em_dialog_new_package binding; case 16 holds the
                    // bottom sheet counterpart.
                    return new EditDialogBinding(bindingComponent, view);
                case 21:
                    if (!"layout/em_dialog_package_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_package is invalid. Received: " +
                                tag);
                    }
                    // em_dialog_package builds PackageDialogBinding, separate from the package
                    // item bindings in cases 25 and 31.
                    return new PackageDialogBinding(bindingComponent, view);
                case 22:
                    if (!"layout/em_dialog_rate_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_rate is invalid. Received: " +
                                tag);
                    }
                    return new RateDialogBindingImpl(bindingComponent, view);
                case 23:
                    if (!"layout/em_dialog_result_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_result is invalid. Received: " +
                                tag);
                    }
                    // em_dialog_result uses ResultDialogBindingImpl. ResultBindingImpl belongs to
                    // em_activity_emoji.
                    return new ResultDialogBindingImpl(bindingComponent, view);
                case 24:
                    if (!"layout/em_dialog_text_sticker_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_dialog_text_sticker is invalid. Received: " +
                                tag);
                    }
                    return new TextEditBindingImpl(bindingComponent, view);
                case 25:
                    if (!"layout/em_item_add_package_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_add_package is invalid. Received: " +
                                tag);
                    }
                    // em_item_add_package builds PackageItemBindingImpl, while em_item_package in
                    // case 31 builds MoreItemBinding. The pairing goes by this switch, not by
                    // which class name mentions package.
                    return new PackageItemBindingImpl(bindingComponent, view);
                case 26:
                    if (!"layout/em_item_category_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_category is invalid. Received: " +
                                tag);
                    }
                    return new CategoryItemBindingImpl(bindingComponent, view);
                case 27:
                    if (!"layout/em_item_color_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_color is invalid. Received: " +
                                tag);
                    }
                    // em_item_color builds SelectItemBindingImpl, and em_item_font in the next
                    // case builds TextOnlyBindingImpl.
                    return new SelectItemBindingImpl(bindingComponent, view);
                case 28:
                    if (!"layout/em_item_font_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_font is invalid. Received: " + tag);
                    }
                    return new TextOnlyBindingImpl(bindingComponent, view);
                case 29:
                    if (!"layout/em_item_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_language is invalid. Received: " +
                                tag);
                    }
                    // em_item_language builds LanguageItemBinding. brNames also holds a language
                    // entry, which is the name convertBrIdToString returns for BR.language.
                    return new LanguageItemBinding(bindingComponent, view);
                case 30:
                    if (!"layout/em_item_mixer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_mixer is invalid. Received: " +
                                tag);
                    }
                    // em_item_mixer and em_item_type_mixer map to ImageItemBinding and
                    // TypeMixerItemBindingImpl respectively. These are two different classes.
                    return new ImageItemBinding(bindingComponent, view);
                case 31:
                    if (!"layout/em_item_package_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_package is invalid. Received: " +
                                tag);
                    }
                    return new MoreItemBinding(bindingComponent, view);
                case 32:
                    if (!"layout/em_item_tutorial_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_tutorial is invalid. Received: " +
                                tag);
                    }
                    return new TutorialItemBindingImpl(bindingComponent, view);
                case 33:
                    if (!"layout/em_item_type_mixer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_item_type_mixer is invalid. Received: " +
                                tag);
                    }
                    return new TypeMixerItemBindingImpl(bindingComponent, view);
                case 34:
                    if (!"layout/em_popup_menu_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for em_popup_menu is invalid. Received: " +
                                tag);
                    }
                    // Case 34 is the last code in layoutIds, so every code from 1 to 34 has a
                    // case.
                    return new ActionsBindingImpl(bindingComponent, view);
                // Reached only by a code in layoutIds that has no case; it falls through to the
                // null return.
                default:
                    break;
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id. That covers ids
        // absent from layoutIds and codes with no case.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds one mapper, the data binding library's base adapters mapper, and a new
        // instance is created on each call.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks short-circuit in order. An empty array returns null without indexing, and an
        // unknown layout returns null without reading a tag; only a known layout whose first view
        // has no tag throws. Every other input gives null, because this method never constructs a
        // binding.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup, and so does a tag missing from layoutTags. For
        // example, "layout/em_popup_menu_0" gives R.layout.em_popup_menu.
        Integer layoutId = tag == null ? null : layoutTags.get(tag);
        // The null check comes before the return because unboxing a null Integer would throw
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in brNames, so only _all, category, language
        // and tutorial give a name.
        return brNames.get(localId);
    }
}
