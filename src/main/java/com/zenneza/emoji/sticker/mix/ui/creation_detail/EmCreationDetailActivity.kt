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
import com.zenneza.emoji.sticker.mix.ui.create_emoji.CreateEmojiActivity
import com.zenneza.emoji.sticker.mix.utils.Constant
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager
import com.zenneza.emoji.sticker.mix.utils.extensions.hide
import com.zenneza.emoji.sticker.mix.utils.extensions.show
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lvt.ads.util.AppOpenManager
import app.creation.detail.ImageListAdapter
import app.creation.detail.InjectableActivity
import app.creation.detail.LiveDataObserver
import app.creation.detail.PackageSelectListener
import app.creation.detail.UiStateObserver
import app.databinding.BottomSheetPackageBinding
import app.databinding.ListBinding
import app.helper.AdapterHelper
import app.ui.packages.PackageAdapter

/**
 * Shows the emojis of the package whose name arrives in the intent extra; tapping an emoji opens a
 * sheet for adding it to packages.
 */
class EmCreationDetailActivity : InjectableActivity<ListBinding>() {
    private var packageName = ""
    private val packages = ArrayList<PackageModel>()
    private val selectedPackages = ArrayList<PackageModel>()
    override fun getLayoutID(): Int = R.layout.em_activity_creation_detail
    lateinit var sharedPref : SharedPreferencesManager

    private val viewModelLazy = viewModels<EmojiLocalViewModel>()
    val viewModel get() = viewModelLazy.value
    lateinit var adapterHelper: AdapterHelper
    private val adapterLazy by lazy {
        ImageListAdapter(::showBottomSheet)
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    override fun initView() {
        super.initView()
        com.lvt.ads.util.a_2.d().g(this, getString(R.string.banner_all))

        // Falls back to an empty name when the extra is absent; the title and the create screen
        // both receive this value.
        packageName = intent.getStringExtra(Constant.INTENT_KEY) ?: ""
        binding.apply {
            toolbar.tvTitle.apply {
                setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5f)
                text = packageName
                isSelected = true
            }
            tvCreate.isSelected = true
            rcv.adapter = adapterLazy
        }
    }

    override fun onObserver() {
        super.onObserver()
        NetworkConnectionUtils(context = this).observe(this) { }
        // Runs on every emission. The first item of each emitted list is dropped before display,
        // and the removal changes the emitted list itself.
        viewModel.loadFromPackage(packageName).observe(this){
            it as ArrayList
            try {
                // On an empty list removeAt throws; that is swallowed so the list stays empty and
                // the empty layout is shown.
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
                // Only the non-empty branch submits, so an emptied list leaves the previous items
                // in the adapter, just hidden.
                adapterLazy.submitList(it)
            }
        }
    }

    override fun initAction() {
        super.initAction()
        binding.apply {
            toolbar.apply {
                btnBack.setOnSingleClick {
                    // The screen closes 500 ms after the back tap rather than at once.
                    Handler().postDelayed({
                        finish()
                    }, 500)
                }
            }
            btnCreate.setOnClickListener {
                // The same package name is passed on under the same key, so the create screen
                // works on this package.
                startActivity(Intent(this@EmCreationDetailActivity, CreateEmojiActivity::class.java).apply {
                    putExtra(Constant.INTENT_KEY, packageName)
                })
            }
        }
    }


    /**
     * A new dialog, adapter and package-name observer are built on each tap; the observer is tied
     * to the activity lifecycle, not to the dialog.
     */
    private fun showBottomSheet(emoji: EmojiLocal) {
        BottomSheetPackageBinding.inflate(layoutInflater).apply {
            val dialog = BottomSheetDialog(this@EmCreationDetailActivity)
            dialog.setContentView(root)
            tvTitle.isSelected =true
            tvNewPackage.isSelected = true
            tvAddToPackage.isSelected = true
            // Add starts disabled for each new sheet.
            btnAdd.isEnabled = false
            val adapterNestedHelper = PackageAdapter()
            rcv.adapter = adapterNestedHelper
            adapterNestedHelper.itemListener = PackageSelectListener (this@EmCreationDetailActivity, this)

            val packagesNames = viewModel.loadPackageNames()
            packagesNames.observe(this@EmCreationDetailActivity, LiveDataObserver(UiStateObserver(this,this@EmCreationDetailActivity ,adapterNestedHelper)))

            btnClose.setOnSingleClick {
                dialog.dismiss()
            }
            btnNewPackage.setOnSingleClick {
                // The package sheet is dismissed before the new-package screen opens, so the two
                // are never shown together.
                dialog.dismiss()
                NewPackageActivity.show {
                    // ui
                    tvDescription.isSelected = true
                    tvTitleVer2.isSelected = true
                    tvHint.isSelected = true
                    btnSave.isEnabled = false
                    // main
                    edtName.hint =
                        this@EmCreationDetailActivity.getString(R.string.hint_new_package_name)
                    // action
                    btnBack.setOnSingleClick {
                        dismiss()
                    }
                    edtName.addOnTextChangeListener(viewLifecycleOwner) { text ->
                        btnSave.isEnabled = text.isNullOrBlank().not()
                        // The click listener is replaced on every text change, so a save always
                        // uses the latest text.
                        btnSave.setOnSingleClick {
                            // A result above zero counts as inserted; zero or less is reported as
                            // a duplicate name and keeps the screen open.
                            if (viewModel.insertPackage(text ?: "") > 0) {
                                dismiss()
                            } else {
                                this@EmCreationDetailActivity.showSnackbar(
                                    "Package Already Exists!"
                                )
                            }
                        }
                    }
                }
            }
            btnAdd.setOnSingleClick {
                // The emoji comes from adapterHelper and must be non-null by the time Add is
                // tapped, or this throws.
                viewModel.mapPackageEmoji(packages = selectedPackages, emoji = adapterHelper.emoji!!).apply {
                    adapterNestedHelper.notifyDataSetChanged()
                    dialog.dismiss()
                    this@EmCreationDetailActivity.showSnackbar(this@EmCreationDetailActivity.getString(R.string.msg_emoji_added_to_package))
                }
            }

            /**
             * Reset Selection
             */
            dialog.setOnDismissListener {
                packages.forEach { pack ->
                    if(!pack.isSelected){
                        pack.isSelected = true
                    }
                }
            }
            dialog.setOnDismissListener {

            }

            // Shown only after all listeners are set, so no tap can reach an unwired button.
            dialog.show()
        }
    }
    override fun onResume() {
        super.onResume()
        AppOpenManager.i().g(EmCreationDetailActivity::class.java)
        // Re-applied on every resume because these flags are cleared when the window loses focus
        // or the bars are revealed.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
