/*
 * Shows the emoji images saved under one package, whose name arrives as an intent extra, and lets
 * the user create a new emoji for that package or add an emoji to another package through a bottom
 * sheet. The package name is read in initView and then used by onObserver to load the list and by
 * btnCreate to start the creation screen, so initView has to run first or the query uses the empty
 * default. The loaded list loses its first element before it reaches the adapter, and the empty
 * layout and the recycler are toggled from what remains. The shared lists and the current emoji
 * are @JvmField fields, so Java code sees them as plain public fields.
 */
package com.zenneza.emoji.sticker.mix.ui.creation_detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.zenneza.emoji.sticker.mix.R
import entity.EmojiLocal
import com.zenneza.emoji.sticker.mix.model.PackageModel
import com.zenneza.emoji.sticker.mix.ui.create_emoji.BooleanChangeObserver
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity
import com.zenneza.emoji.sticker.mix.ui.create_emoji.ResetSelectionDismissListener
import com.zenneza.emoji.sticker.mix.utils.Constant
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager
import com.zenneza.emoji.sticker.mix.utils.extensions.hide
import com.zenneza.emoji.sticker.mix.utils.extensions.show
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lvt.ads.util.AppAdManager
import com.lvt.ads.util.AppOpenManager
import app.creation.detail.ImageListAdapter
import app.creation.detail.InjectableActivity
import app.creation.detail.LiveDataObserver
import app.creation.detail.AddToPackageAction
import app.creation.detail.PackageSelectListener
import app.creation.detail.ShowNewPackageSheet
import app.creation.detail.UiStateObserver
import app.databinding.BottomSheetPackageBinding
import app.databinding.ListBinding
import app.ui.packages.PackageAdapter

class EmCreationDetailActivity : InjectableActivity<ListBinding>() {
    /**
     * Stays an empty string when the intent carries no extra under the intent key.
     */
    private var packageName = ""
    @JvmField val packages = ArrayList<PackageModel>()
    @JvmField val selectedPackages = ArrayList<PackageModel>()
    override val layoutID: Int get() = R.layout.em_activity_creation_detail
    /**
     * Must be assigned before setLanguage reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPref : SharedPreferencesManager

    /**
     * The Activity viewModels delegate scopes the model to this activity, so it survives
     * configuration changes and is created on first access to viewModel.
     */
    private val viewModelLazy = viewModels<EmojiLocalViewModel>()
    val viewModel get() = viewModelLazy.value
    @JvmField var emoji: EmojiLocal? = null
    /**
     * Built on first access, which is initView's rcv.adapter assignment, and that instance is the
     * one onObserver later submits lists to.
     */
    private val adapterLazy by lazy {
        ImageListAdapter(ShowBottomSheetLambda(this))
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun initView() {
        super.initView()
        // The banner ad unit is taken from a string resource.
        AppAdManager.getInstance().loadBanner(this, getString(R.string.banner_all))

        packageName = intent.getStringExtra(Constant.INSTANCE.getINTENT_KEY()) ?: ""
        binding.apply {
            toolbar.tvToolbar.apply {
                setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5f)
                text = packageName
                // A TextView only scrolls a marquee-ellipsized text while it is selected.
                isSelected = true
            }
            tvCreate.isSelected = true
            rcv.adapter = adapterLazy
        }
    }

    override fun onObserver() {
        super.onObserver()
        NetworkConnectionUtils(context = this).observe(this, BooleanChangeObserver(2, this))
        // The observer is bound to this activity's lifecycle, so every new emission runs the block
        // again while the activity is at least started.
        viewModel.loadFromPackage(packageName).observe(this){
            it as ArrayList
            try {
                // Mutates the emitted list in place. For example, a list of 3 items becomes 2
                // shown items, and an empty list throws IndexOutOfBoundsException, which is
                // caught, so the list stays empty and the empty layout is shown.
                it.removeAt(0)
            } catch (e: Exception) {
                // the list may be empty
            }
            if (it.isEmpty()) {
                binding.apply {
                    layoutEmpty.show()
                    rcv.hide()
                }
            } else {
                binding.apply {
                    layoutEmpty.hide()
                    rcv.show()
                }
            }
            // Submitted even when empty, so items from an earlier emission are cleared from the
            // adapter.
            adapterLazy.submitList(it)
        }
    }

    override fun initAction() {
        super.initAction()
        binding.apply {
            toolbar.apply {
                btnBack.setOnSingleClick {
                    // finish runs 500 ms after the tap, and the posted runnable keeps a reference
                    // to the activity until then.
                    Handler().postDelayed({
                        finish()
                    }, 500)
                }
            }
            btnCreate.setOnClickListener {
                // Passes the same package name under the same intent key, so the creation screen
                // receives the package this screen shows.
                startActivity(Intent(this@EmCreationDetailActivity, EmCreateEmojiActivity::class.java).apply {
                    putExtra(Constant.INSTANCE.getINTENT_KEY(), packageName)
                })
            }
        }
    }


    /**
     * A new dialog, adapter and package-name observer are built each time the sheet opens; the
     * observer is tied to the activity lifecycle, not to the dialog.
     */
    fun showAddPackageDialog() {
        BottomSheetPackageBinding.inflate(layoutInflater).apply {
            val dialog = BottomSheetDialog(this@EmCreationDetailActivity)
            dialog.setContentView(root)
            tvTitle.isSelected =true
            tvNewPackage.isSelected = true
            tvAddToPackage.isSelected = true
            // A disabled button gets no clicks, so btnAdd's handler cannot run while it stays
            // disabled.
            btnAdd.isEnabled = false
            val packageAdapter = PackageAdapter()
            rcv.adapter = packageAdapter
            packageAdapter.itemListener = PackageSelectListener (this@EmCreationDetailActivity, this)

            val packageNames = viewModel.loadPackageNames()
            packageNames.observe(this@EmCreationDetailActivity, LiveDataObserver(UiStateObserver(this,this@EmCreationDetailActivity ,packageAdapter), 0))

            btnClose.setOnSingleClick {
                dialog.dismiss()
            }
            btnNewPackage.setOnSingleClick {
                // The package sheet is dismissed before the new-package sheet opens, so the two
                // are never shown together.
                ShowNewPackageSheet(dialog, this@EmCreationDetailActivity).invoke()
            }
            btnAdd.setOnSingleClick {
                // The emoji comes from the action sheet, which set it before opening this one.
                AddToPackageAction(this@EmCreationDetailActivity, dialog, packageAdapter, this).invoke()
            }

            /**
             * Reset Selection
             */
            dialog.setOnDismissListener(ResetSelectionDismissListener(this@EmCreationDetailActivity, 1))

            // Shown only after every listener is wired, so no tap reaches the sheet before its
            // handlers exist.
            dialog.show()
        }
    }
    override fun onResume() {
        super.onResume()
        // Called on every resume, not once at creation.
        AppOpenManager.getInstance().enableAppResumeWithActivity(EmCreationDetailActivity::class.java)
        // Reapplied on every resume, so the hidden navigation bar and light status bar come back
        // after another activity or window has changed them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun showAddPackageDialog(activity: EmCreationDetailActivity) = activity.showAddPackageDialog()
    }
}
