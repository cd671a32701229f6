/*
 * Lets the user pick two emoji from category grids and tries to load their combined image from a
 * remote server; when the load works, it offers download, share, or adding the image to stored
 * packages. initView must run initData first, because the category and tab lists in the companion
 * feed both adapters. handleItemClick moves through picks using sumItemClick and builds mixUrl
 * step by step. When the combined image loads, showResultDialog opens, and it can chain into
 * showPackageDialog and showNewPackageDialog. Those two dialogs share packageList and
 * selectedPackages with the import step. clear() resets the pick state, mixUrl and the package
 * selection, and several dialog buttons call it to start over.
 */
package com.zenneza.emoji.sticker.mix.ui.mixer

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import callback.AdCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.EmojiMixer
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.model.EmojiTypeMixer
import com.zenneza.emoji.sticker.mix.model.PackageModel
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity
import com.zenneza.emoji.sticker.mix.utils.Constant
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager
import com.zenneza.emoji.sticker.mix.utils.StorageUtil
import com.zenneza.emoji.sticker.mix.utils.UIState
import com.zenneza.emoji.sticker.mix.utils.Utils
import com.zenneza.emoji.sticker.mix.utils.extensions.formatDateTime
import com.zenneza.emoji.sticker.mix.utils.extensions.hide
import com.zenneza.emoji.sticker.mix.utils.extensions.show
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lvt.ads.util.AppAdManager
import com.lvt.ads.util.AppOpenManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogBaseBinding
import app.databinding.MainBaseBinding
import app.databinding.PackageDialogBaseBinding
import app.databinding.ResultDialogBinding
import javax.inject.Inject
import listener.ItemSelectionListener
import app.ui.dialog.LoadingDialog
import app.ui.packages.PackageAdapter

@AndroidEntryPoint
class EmMixerActivity : Hilt_EmMixerActivity<MainBaseBinding>() {
    override val layoutID: Int = R.layout.em_activity_mixer

    /**
     * The mix URL as it is built. It is empty before any pick, holds mixBaseUrl plus the first
     * emoji's path after the first pick, and holds the full image URL after a successful second
     * load. clear() and handleReload() empty it with setLength(0), so the same builder is reused
     * for every mix.
     */
    private val mixUrl: StringBuilder = StringBuilder()
    /**
     * This is lateinit and is set only by the result dialog's add button before showPackageDialog
     * opens. The package dialog's add button reads it, so that button must not run before this
     * field is assigned.
     */
    private lateinit var emoji: EmojiModel
    private val viewModel: EmojiLocalViewModel by viewModels()

    /**
     * The host comes from the JVM system property emoji.server when it is set, otherwise from the
     * built-in default. The emojikitchen path is fixed. handleItemClick appends the date and
     * unicode segments to this base.
     */
    private val mixBaseUrl = System.getProperty("emoji.server", "https://www.gstatic.com") + "/android/keyboard/emojikitchen/"

    /**
     * Both package dialogs share this list. loadPackageNames refills it, new names go in at index
     * 0, and the import callbacks update entries in place by looking up selected items with
     * indexOf.
     */
    private val packageList = arrayListOf<PackageModel>()
    /**
     * Holds the PackageModel objects passed to onSelect, in tap order. After an import, each one
     * is looked up in packageList by position in this list.
     */
    private val selectedPackages = arrayListOf<PackageModel>()
    /**
     * Counts picks in the current mix: 0 is none, 1 is the first emoji chosen, and 2 is a second
     * emoji loading or shown. At 2, handleItemClick ignores taps until clear() or handleReload()
     * sets it to 0, or a failed load sets it back to 1.
     */
    private var sumItemClick = 0

    /**
     * Grid taps are throttled. A tap is dropped unless more than SINGLE_CLICK_TIME ms have passed
     * since lastItemClick. The reload button shares that timestamp, so a pick followed quickly by
     * a reload counts only the first tap.
     */
    private val mixerAdapter by lazy {
        EmMixerAdapter {
            val now = System.currentTimeMillis()
            if (now - lastItemClick > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
                lastItemClick = now
                handleItemClick(it)
            }
        }
    }

    @Inject
    lateinit var sharedPref: SharedPreferencesManager
    private var fromSelection = false

    /**
     * The category lists live in the companion, so every instance shares them and they outlive one
     * activity.
     */
    companion object {
        val faceList = arrayListOf<EmojiMixer>()
        val plantList = arrayListOf<EmojiMixer>()
        val foodList = arrayListOf<EmojiMixer>()
        val animalList = arrayListOf<EmojiMixer>()
        val heartList = arrayListOf<EmojiMixer>()
        val planetList = arrayListOf<EmojiMixer>()
        val otherList = arrayListOf<EmojiMixer>()
        val typeList = arrayListOf<EmojiTypeMixer>()

        /**
         * These values must match the type field of entries in supported_emojis.json and the value
         * given to the typeAdapter callback. initData skips any entry whose type matches none of
         * them.
         */
        const val FACE = "face"
        const val PLANT = "plant"
        const val FOOD = "food"
        const val ANIMAL = "animal"
        const val HEART = "heart"
        const val PLANETS = "planets"
        const val OTHER = "other"
    }

    /**
     * Switches the emoji grid to the list for the tapped category. An unknown type leaves the grid
     * as it is.
     */
    private val typeAdapter by lazy {
        EmTypeMixerAdapter {
            when (it) {
                FACE -> mixerAdapter.submitList(faceList)
                PLANT -> mixerAdapter.submitList(plantList)
                FOOD -> mixerAdapter.submitList(foodList)
                ANIMAL -> mixerAdapter.submitList(animalList)
                HEART -> mixerAdapter.submitList(heartList)
                PLANETS -> mixerAdapter.submitList(planetList)
                OTHER -> mixerAdapter.submitList(otherList)
            }
        }
    }

    /**
     * Time in ms of the last accepted tap, from the grid or the reload button. It starts at 0, so
     * the first tap passes the throttle.
     */
    private var lastItemClick: Long = 0

    /**
     * Resets the whole mix. Both previews are emptied by loading an empty string, both hint labels
     * reappear, the reload button hides, and the counter, URL and package selection are emptied.
     * The dialogs' close buttons call it, as do download and a successful import.
     */
    private fun clear() {
        Glide.with(this).load("").into(binding.firstEmojiImage)
        Glide.with(this).load("").into(binding.secondEmojiImage)
        binding.tv1.show()
        binding.tv2.show()
        binding.toolbar.btn.hide()
        sumItemClick = 0
        mixUrl.setLength(0)
        selectedPackages.clear()
    }

    /**
     * A narrower reset bound to the toolbar reload button. It empties only the first preview,
     * shows only tv1, and leaves selectedPackages as it is. The button is set INVISIBLE until the
     * next first pick shows it again.
     */
    fun handleReload() {
        Glide.with(this).load("").into(binding.firstEmojiImage)
        mixUrl.setLength(0)
        sumItemClick = 0
        binding.tv1.show()
        binding.toolbar.btn.visibility = View.INVISIBLE
    }

    /**
     * Parses supported_emojis.json with Gson and sorts the entries into category lists by type. It
     * then builds one tab per category from that category's first entry, in the fixed order face,
     * plant, food, animal, heart, planets, other. Every category needs at least one entry;
     * otherwise indexing [0] throws IndexOutOfBoundsException.
     */
    private fun initData() {
        // the lists live in the companion, so entries from an earlier launch are dropped first
        listOf(faceList, plantList, foodList, animalList, heartList, planetList, otherList).forEach { it.clear() }
        // Cleared along with the category lists, so a second launch doesn't add the seven tabs
        // again.
        typeList.clear()
        val jsonString = readAssetsFile(assets, "supported_emojis.json")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic ArrayList<EmojiMixer> type at
        // runtime, so Gson builds EmojiMixer objects rather than generic maps.
        val listType = object : TypeToken<ArrayList<EmojiMixer>>() {}.type
        val emojis = gson.fromJson<ArrayList<EmojiMixer>>(jsonString, listType)
        emojis.forEach {
            when (it.type) {
                FACE -> faceList.add(it)
                PLANT -> plantList.add(it)
                FOOD -> foodList.add(it)
                ANIMAL -> animalList.add(it)
                HEART -> heartList.add(it)
                PLANETS -> planetList.add(it)
                OTHER -> otherList.add(it)
            }
        }
        typeList.add(
            EmojiTypeMixer(
                faceList[0].type,
                "file:///android_asset/Emoji/${faceList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                plantList[0].type,
                "file:///android_asset/Emoji/${plantList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                foodList[0].type,
                "file:///android_asset/Emoji/${foodList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                animalList[0].type,
                "file:///android_asset/Emoji/${animalList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                heartList[0].type,
                "file:///android_asset/Emoji/${heartList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                planetList[0].type,
                "file:///android_asset/Emoji/${planetList[0].emojiUnicode}.png"
            )
        )
        typeList.add(
            EmojiTypeMixer(
                otherList[0].type,
                "file:///android_asset/Emoji/${otherList[0].emojiUnicode}.png"
            )
        )
    }

    // Reads a whole text file from the app's assets as UTF-8.
    private fun readAssetsFile(manager: AssetManager, fileName: String): String {
        // use closes the reader even when reading throws. A missing asset makes open throw an
        // IOException, which reaches initView.
        return manager.open(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * Asks for a new package name. A blank trimmed name, or one already in packageList, shows a
     * message and keeps the dialog open. A new name is put first in packageList and stored through
     * insertPackage, and then the package picker reopens. Cancel goes back to the picker without
     * adding anything; close resets the whole mix.
     */
    private fun showNewPackageDialog() {
        val dialog =
            Dialog(this)
        // Must come before setContentView, because window features can't be requested once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogBaseBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        // Back and outside taps don't close this dialog, so its buttons are the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // If there is no window, the method returns and the dialog is never shown.
        val window = dialog.window ?: return
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Keeps the navigation bar hidden while the dialog's own window has focus.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.btnClose.isSelected = true
        binding.btnOK.isSelected = true
        binding.btnClose.setOnSingleClick {
            clear()
            dialog.dismiss()
        }
        binding.btnCancel.setOnSingleClick {
            dialog.dismiss()
            showPackageDialog()
        }
        binding.btnOK.setOnSingleClick {
            val text = binding.edtText.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                this.notify(getString(R.string.cannot_be_left_blank))
            } else {
                // The match is exact and case-sensitive on the trimmed text, so "Cats" and "cats"
                // count as two packages.
                val isExists = packageList.any { it.packageName == text }
                if (!isExists) {
                    packageList.add(0, PackageModel(text, null))
                    viewModel.insertPackage(text)
                    showPackageDialog()
                    dialog.dismiss()
                } else {
                    this.notify(getString(R.string.the_package_name_already_exists))
                }
            }
        }
        // Calls onResume directly so its app-open setting and system UI flags are applied again
        // when the dialog closes.
        dialog.setOnDismissListener { onResume() }
        dialog.show()
    }

    /**
     * This is a multi-select over the stored packages. selectedPackages holds the selected
     * PackageModel objects, and btnAdd is enabled only while it is not empty.
     */
    private fun showPackageDialog() {
        val dialog =
            Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = PackageDialogBaseBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window ?: return
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.tvTitle.isSelected = true
        binding.tvAddPackage.isSelected = true
        binding.tvAddToPackage.isSelected = true
        binding.btnAdd.isEnabled = false
        val adapter = PackageAdapter()
        binding.rcvPackage.adapter = adapter
        //init item listener
        adapter.itemListener = object :
            ItemSelectionListener {
            // A toggle. The model's isSelected flag and its membership in selectedPackages change
            // together. Then btnAdd's enabled state and tint follow whether anything is selected.
            override fun onSelect(packageModel: PackageModel) {
                if (!packageModel.isSelected) {
                    packageModel.isSelected = true
                    selectedPackages.add(packageModel)
                } else {
                    packageModel.isSelected = false
                    selectedPackages.remove(packageModel)
                }
                Log.e("Dunno", checkPackageSelect().toString())
                if (checkPackageSelect()) {
                    binding.btnAdd.isEnabled = true
                    binding.btnAdd.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmMixerActivity,
                            R.color.spiro_disco_ball
                        )
                    )
                } else {
                    binding.btnAdd.isEnabled = false
                    binding.btnAdd.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmMixerActivity,
                            R.color.quick_silver
                        )
                    )
                }
            }
        }
        // Loading empties packageList and Success appends the loaded names, so the list is rebuilt
        // from storage whenever these states arrive.
        viewModel.loadPackageNames().observe(this) {
            when (it) {
                is UIState.Loading -> {
                    binding.vLoading.show()
                    packageList.clear()
                }
                is UIState.Success -> {
                    packageList.addAll(it.data)
                    adapter.submitList(packageList)
                    // Forces a full redraw, because the same packageList object is submitted every
                    // time and its items change in place.
                    adapter.notifyDataSetChanged()
                    binding.vLoading.hide()

                }
                else -> {}
            }
        }
        binding.btnClose.setOnSingleClick {
            clear()
            dialog.dismiss()
        }
        // Starting a new package drops the current selection, both the flags and selectedPackages,
        // before the name dialog opens.
        binding.btnNewPackage.setOnSingleClick {
            dialog.dismiss()
            setState(false)
            Log.e("Dunno", selectedPackages.size.toString())
            selectedPackages.clear()
            showNewPackageDialog()
        }
        // Saves the mix image through StorageUtil.getImageUri and imports it into every selected
        // package. On success, each selected package gets the image as its uri and is deselected,
        // the mix is reset, and EmSuccessActivity opens through the interstitial callback. On
        // failure, the selections are undone in both lists and the failure message is shown.
        binding.btnAdd.setOnSingleClick {
            val loading = LoadingDialog(this) {
                Utils.INSTANCE.initView(this)
            }
            // The image URI string is taken once at tap time. The same string is then stored on
            // every selected package when the import succeeds.
            val image = StorageUtil.getImageUri(this, emoji).toString()
            viewModel.importPackages(
                emoji.name, image, selectedPackages
            ).observe(
                this
            ) { state ->
                when (state) {
                    is UIState.Loading -> {
                        loading.show()
                    }
                    is UIState.Success -> {
                        loading.dismiss()
                        dialog.dismiss()
                        // Walks selectedPackages by position before it is cleared. Each selected
                        // item must be present in packageList, because the index from indexOf is
                        // used directly.
                        repeat(selectedPackages.size) {
                            val index = packageList.indexOf(selectedPackages[it])
                            packageList[index].uri = image
                            packageList[index].isSelected = false
                        }
                        selectedPackages.clear()
                        // The picks are reset, so the next tap starts a new mix.
                        clear()
                        // Constant's shared emojis list is left holding only this emoji when
                        // EmSuccessActivity opens.
                        Constant.INSTANCE.getEmojis().clear()
                        Constant.INSTANCE.getEmojis().add(emoji)
                        //next to view result
                        AppAdManager.getInstance().showInterstitialAd(this, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                goTo(
                                    this@EmMixerActivity,
                                    EmSuccessActivity::class.java,
                                    Constant.INSTANCE.getFROM_ADD_TO_PACKAGE()
                                )
                            }
                        })
                    }
                    is UIState.Failure -> {
                        loading.dismiss()
                        // On failure only the flags are reset, not uri, so the picker shows every
                        // package unselected again.
                        repeat(selectedPackages.size) {
                            val index = packageList.indexOf(selectedPackages[it])
                            packageList[index].isSelected = false
                        }
                        adapter.submitList(packageList)
                        adapter.notifyDataSetChanged()
                        selectedPackages.clear()
                        binding.btnAdd.isEnabled = false
                        binding.btnAdd.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.quick_silver
                            )
                        )
                        // The shown text is text_exists_1 followed directly by the failure message
                        // and a period.
                        this.notify("${getString(R.string.text_exists_1)}${state.message}.")
                    }
                }
            }
        }
        dialog.setOnDismissListener { onResume() }
        dialog.show()
    }

    /**
     * Shows the finished combination loaded from mixUrl. Download and share name the file after
     * the last segment of mixUrl, such as u1f600_u1f601.png, and take the bitmap that img
     * currently shows. Download and close reset the mix; share leaves it in place.
     */
    @SuppressLint("SetTextI18n")
    private fun showResultDialog() {
        val dialog =
            Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ResultDialogBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window ?: return
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.tvAdd.isSelected = true
        // The full URL is loaded again here. The buttons below call toBitmap on img's drawable, so
        // they rely on img already holding one.
        Glide.with(this).load(mixUrl.toString()).into(binding.img)
        binding.btnDownload.setOnSingleClick {
            StorageUtil.saveImage(
                this,
                arrayListOf(
                    EmojiModel(
                        mixUrl.toString().substringAfterLast("/"),
                        binding.img.drawable.toBitmap()
                    )
                )
            )
            clear()
            dialog.dismiss()
        }
        binding.btnShare.setOnSingleClick {
            // App-open handling is switched off for this activity before the share flow starts;
            // onResume switches it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(EmMixerActivity::class.java)
            StorageUtil.shareImage(
                this,
                arrayListOf(
                    EmojiModel(
                        mixUrl.toString().substringAfterLast("/"),
                        binding.img.drawable.toBitmap()
                    )
                )
            )
        }
        binding.btnClose.setOnSingleClick {
            clear()
            dialog.dismiss()
        }
        binding.btnAdd.setOnSingleClick {
            // Images added to a package are named by formatDateTime plus .png, unlike download and
            // share, which use the URL's file name.
            this.emoji = EmojiModel(
                formatDateTime() + ".png",
                binding.img.drawable.toBitmap()
            )
            dialog.dismiss()
            showPackageDialog()
        }
        dialog.setOnDismissListener { onResume() }
        dialog.show()
    }

    /**
     * The order matters: initData fills the companion lists before the adapters receive faceList
     * and typeList. An intent key equal to FROM_SELECTION sets fromSelection, which changes what
     * the back button does.
     */
    override fun initView() {
        super.initView()
        LanguageUtils(sharedPref).setLocale(this)
        AppAdManager.getInstance()
            .loadCollapsibleBanner(this, getString(R.string.banner_collap))
        initData()
        val key = intent.getStringExtra(Constant.INSTANCE.getINTENT_KEY())
        if (key != null && key == Constant.INSTANCE.getFROM_SELECTION()) {
            fromSelection = true
        }
        with(binding) {
            toolbar.tvToolbar.setStrokeStyle(
                2.5f, Color.WHITE, Paint.Join.ROUND, 5f
            )
            toolbar.tvToolbar.text = getString(R.string.emoji_mixer)
            toolbar.tvToolbar.isSelected = true
            tv1.setStrokeStyle(
                2.5f, ContextCompat.getColor(this@EmMixerActivity, R.color.spiro_disco_ball), Paint.Join.ROUND, 5f
            )
            tv2.setStrokeStyle(
                2.5f, ContextCompat.getColor(this@EmMixerActivity, R.color.spiro_disco_ball), Paint.Join.ROUND, 5f
            )
            contentList.adapter = mixerAdapter
            // The grid opens on the face category, matching the first tab that initData builds.
            mixerAdapter.submitList(
                faceList
            )
            typeList.adapter = typeAdapter

            typeAdapter.submitList(EmMixerActivity.typeList)
            progress.hide()
        }
    }

    /**
     * Runs a two-step state machine on sumItemClick. The first pick shows the emoji and starts
     * mixUrl. The second pick shows its emoji and requests the combined image into addImage. The
     * request's outcome either opens the result dialog or falls back to a single pick.
     */
    private fun handleItemClick(item: EmojiMixer) {
        when (sumItemClick) {
            0 -> {
                // mixUrl is built in pieces. After this step it holds mixBaseUrl +
                // "<date>/<first>/<first>_". For example, date "20201001" and first "u1f600" give
                // ".../emojikitchen/20201001/u1f600/u1f600_".
                mixUrl.append(mixBaseUrl)
                Glide.with(this)
                    .load(Uri.parse("file:///android_asset/Emoji/${item.emojiUnicode}.png"))
                    .into(binding.firstEmojiImage)
                sumItemClick++
                binding.tv1.hide()
                binding.toolbar.btn.show()
                binding.toolbar.btn.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_reload)
                )
                mixUrl.append("${item.date}/${item.emojiUnicode}/${item.emojiUnicode}_")
            }
            1 -> {
                // The reload button stays hidden during the load and comes back only if the
                // combination fails to load.
                binding.toolbar.btn.visibility = View.INVISIBLE
                Glide.with(this)
                    .load(Uri.parse("file:///android_asset/Emoji/${item.emojiUnicode}.png"))
                    .into(binding.secondEmojiImage)
                // sumItemClick becomes 2 here, so further grid taps are ignored until the load
                // ends or the mix is reset.
                sumItemClick++
                binding.tv2.hide()
                binding.vLoading.show()
                // The candidate URL is mixUrl + "<second>.png". With the example above and second
                // "u1f601", it ends in "u1f600/u1f600_u1f601.png". mixUrl is not changed until the
                // load succeeds.
                val image = "${item.emojiUnicode}.png"
                Log.e("Dunno", "$mixUrl$image")
                Glide.with(this)
                    .load("$mixUrl$image")
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.tv2.show()
                            binding.toolbar.btn.show()
                            // Going back to 1 keeps the first pick and its partial mixUrl, so the
                            // user only has to choose another second emoji.
                            sumItemClick = 1
                            binding.vLoading.hide()
                            Glide.with(this@EmMixerActivity).load("").into(binding.secondEmojiImage)
                            this@EmMixerActivity.notify(getString(R.string.no_combination))
                            // Returning false leaves Glide's normal failure handling for the
                            // target in place.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // mixUrl now holds the full combination URL. showResultDialog loads it,
                            // and its file name is passed to download and share.
                            mixUrl.append(image)
                            binding.vLoading.hide()
                            showResultDialog()
                            // Returning false lets Glide still place the drawable into addImage.
                            return false
                        }
                    })
                    .into(binding.addImage)
            }
            else -> {}
        }
    }

    /**
     * Any report of no connection sends the user to EmNoInternetActivity.
     */
    override fun onObserver() {
        super.onObserver()
        NetworkConnectionUtils(this).observe(this) {
            if (!it) {
                goTo(this@EmMixerActivity, EmNoInternetActivity::class.java)
            }
        }
    }

    override fun initAction() {
        super.initAction()
        with(binding) {
            // When the activity was opened from the selection screen, back goes to EmHomeActivity
            // first. In both cases the activity then finishes.
            toolbar.btnBack.setOnSingleClick {
                if (fromSelection) {
                    goTo(this@EmMixerActivity, EmHomeActivity::class.java)
                }
                finish()
            }
            // Uses the same lastItemClick throttle as the emoji grid rather than setOnSingleClick,
            // so reload and picks can't fire in quick succession.
            toolbar.btn.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - lastItemClick > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
                    lastItemClick = now
                    handleReload()
                }
            }
        }
    }

    private fun checkPackageSelect(): Boolean {
        return selectedPackages.isNotEmpty()
    }

    /**
     * This sets every package's flag to value. It does not touch selectedPackages.
     */
    private fun setState(value: Boolean = false) {
        repeat(packageList.size) {
            packageList[it].isSelected = value
        }
    }

    /**
     * Every dialog's dismiss listener also calls this. That restores app-open handling, which the
     * share button turns off, and applies these system UI flags again.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(EmMixerActivity::class.java)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * The locale is applied again after the base class's setLanguage, just as in initView.
     */
    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }
}
