/*
 * Runs the emoji editor screen, where accessory images, freehand drawings and text are stacked as
 * stickers on emojiView, then exported and optionally added to sticker packages. initView sets the
 * locale and starts requestData, which loads fourteen accessory categories in parallel into the
 * companion lists; once stateRequestData turns true, the category list and the face list are
 * handed to the two adapters. The drawing tools share colorSelected, sizePen, sizeEraser and the
 * two mode flags, which the click handlers write and resetDraw puts back to defaults. For
 * packages, showDialogResult must set emoji before showPackageDialog or showNewPackageDialog write
 * it, and selectedPackages holds the ticked packages between those steps.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.AccessoryModel
import com.zenneza.emoji.sticker.mix.model.DrawEmoji
import com.zenneza.emoji.sticker.mix.model.Emoji
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.model.PackageModel
import com.zenneza.emoji.sticker.mix.model.RemoteModel
import com.zenneza.emoji.sticker.mix.model.TextEmoji
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.AccessoryAdapter
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.DefaultAdapter
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.LayerAdapter
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.TextColorAdapter
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.TextFontAdapter
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity
import com.zenneza.emoji.sticker.mix.utils.Constant
import com.zenneza.emoji.sticker.mix.utils.DataLocal
import com.zenneza.emoji.sticker.mix.utils.FileManager
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager
import com.zenneza.emoji.sticker.mix.utils.StorageUtil
import com.zenneza.emoji.sticker.mix.utils.UIState
import com.zenneza.emoji.sticker.mix.utils.Utils
import com.zenneza.emoji.sticker.mix.utils.extensions.convertStringToFont
import com.zenneza.emoji.sticker.mix.utils.extensions.formatDateTime
import com.zenneza.emoji.sticker.mix.utils.extensions.hide
import com.zenneza.emoji.sticker.mix.utils.extensions.show
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lvt.ads.util.AppAdManager
import com.lvt.ads.util.AppOpenManager
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

import app.databinding.EditorBinding
import app.databinding.EmDialogLayerBinding
import app.databinding.DialogBaseBinding
import app.databinding.PackageDialogBaseBinding
import app.databinding.ResultDialogBinding
import app.databinding.TextEditBinding

import app.ui.dialog.ExitDialog
import app.ui.dialog.LoadingDialog

import listener.ItemSelectionListener

import app.ui.packages.PackageAdapter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EmCreateEmojiActivity :
    Hilt_EmCreateEmojiActivity<EditorBinding>() {
    override val layoutID: Int = R.layout.em_activity_create_emoji

    /**
     * Pen colour and the pen and eraser widths carry over between openings of the tool panels;
     * they are read from sbSize when a panel closes or the other tool is picked, and resetDraw
     * puts them back to black and 50.
     */
    private var colorSelected = Color.BLACK
    private var sizePen = 50
    private var sizeEraser = 50

    /**
     * True only while the pen or the eraser settings panel is open. At most one is true, because
     * each tool's click handler clears the other flag before toggling its own, and closing the
     * sheet or resetDraw clears both.
     */
    private var isPaintDraw = false
    private var isEraserDraw = false

    /**
     * True from the paint button until Back or Done in drawing mode; onBackPressed reads it to
     * leave drawing mode instead of the screen.
     */
    private var isDrawing = false
    /**
     * Set in initView when the launching intent carries the FROM_SELECTION value; it changes how
     * accessory taps are applied and makes leaving go to EmHomeActivity.
     */
    private var fromSelection = false

    var tabIndex: Int = 0

    /**
     * Rows for the package dialog, replaced each time loadPackageNames reports a non-empty
     * success.
     */
    val packageList:ArrayList<PackageModel> = arrayListOf()
    /**
     * Packages the user ticked in the package dialog; cleared on every submit, cancel and dismiss,
     * so a selection never carries over to the next dialog.
     */
    val selectedPackages:ArrayList<PackageModel> = arrayListOf()

    /**
     * The exported image, set by Add in the result dialog; both package dialogs write nothing
     * while it is null.
     */
    var emoji: EmojiModel? = null

    /**
     * requestData posts false when loading starts; the observer in onObserver fills the adapters
     * only on true.
     */
    val stateRequestData = MutableLiveData<Boolean>()

    /**
     * Injected by Hilt and used only to build LanguageUtils for the locale.
     */
    @Inject
    lateinit var sharedPref: SharedPreferencesManager

    private val viewModel by viewModels<EmojiLocalViewModel>()

    /**
     * Lists the accessory categories from typeList; item taps go to AccessoryCategoryHandler.
     */
    private val defaultAdapter by lazy {
        DefaultAdapter(AccessoryCategoryHandler(this))
    }

    /**
     * In selection mode, setMaxEmoji(1) and a zero numEmojiAdd are applied again before each tap
     * is passed to AccessoryItemClickHandler, so every tap starts from the same limit and counter.
     */
    val accessoryAdapter by lazy {
        AccessoryAdapter { view, item ->
            if (fromSelection) {
                binding.emojiView.setMaxEmoji(1)
                binding.emojiView.numEmojiAdd = 0
            }
            AccessoryItemClickHandler(this).invoke(view, item)
        }
    }

    /**
     * The locale is set before any getString call here, so the toolbar and size labels come out in
     * the chosen language.
     */
    override fun initView() {
        super.initView()
        LanguageUtils(sharedPref).setLocale(this@EmCreateEmojiActivity)

        // The face list is the first one submitted to accessoryAdapter, so the label starts on the
        // face category.
        binding.tvSize.text = getString(R.string.face)
        requestData()
        AppAdManager.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap))
        // A missing extra leaves fromSelection false; only an exact match with FROM_SELECTION sets
        // it.
        intent.getStringExtra(Constant.INSTANCE.getINTENT_KEY())?.let {
            if (it == Constant.INSTANCE.getFROM_SELECTION()) {
                fromSelection = true
            }
        }
        binding.apply {
            toolbar.apply {
                tvToolbar.setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5f)
                tvToolbar.text = getString(R.string.create_emoji)
                btn.show()
                // The save button starts with the disabled icon; enableFeature and disableFeature
                // switch it as the canvas gains or loses stickers.
                btn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@EmCreateEmojiActivity, R.drawable.ic_save_disable
                    )
                )
            }

            rcvDefault.adapter = defaultAdapter
            // With no item animator, rows change without the default change animations.
            rcvDefault.itemAnimator = null

            rcvAccessory.adapter = accessoryAdapter
            rcvAccessory.itemAnimator = null

            // The drawing panel stays hidden until the paint button opens it.
            layoutDraw.hide()
            emojiView.apply {
                showHideOption = false
                showSelection = true
                emojiListener = EmojiEventLogger(binding, this@EmCreateEmojiActivity)
            }

        }
    }

    override fun initAction() {
        super.initAction()
        binding.apply {

            toolbar.btnBack.setOnClickListener {
                handleBack()
            }

            // The save button hands off to ExportDialogAction for export.
            toolbar.btn.setOnSingleClick(ExportDialogAction(binding, this@EmCreateEmojiActivity))

            // Undo runs only while the canvas has stickers. Once the count reaches zero, save,
            // undo and both flips are disabled; for example, undoing the last of one sticker
            // leaves 0 and calls disableFeature.
            btnUndo.setOnSingleClick {
                if (emojiView.stickerCount > 0) {
                    UndoAction(binding, this@EmCreateEmojiActivity).invoke()
                }
                if (emojiView.stickerCount == 0) {
                    disableFeature()
                }
            }

            // Flips act on the current emoji and are skipped on an empty canvas.
            btnFlipVertical.setOnClickListener {
                if (emojiView.stickerCount > 0) {
                    binding.emojiView.flipCurrentEmoji(Constant.FLIP_VERTICALLY)
                }
            }

            btnFlipHorizontal.setOnClickListener {
                if (emojiView.stickerCount > 0) {
                    binding.emojiView.flipCurrentEmoji(Constant.FLIP_HORIZONTALLY)
                }
            }

            // Tapping the canvas background clears the current selection.
            layoutEmojiView.setOnClickListener {
                emojiView.emojiListener?.onEmojiHideOptionIcon()
                emojiView.selectedEmoji = null
                emojiView.invalidate()
            }

            // Entering drawing mode clears the sticker selection and redraws before the editor is
            // swapped for the drawing panel.
            btnPaint.setOnSingleClick {
                isDrawing = true
                binding.emojiView.selectedEmoji = null
                binding.emojiView.invalidate()
                layoutColorPicker.show()
                layoutColorPicker.hide()
                visibleLayoutPaint()
            }

            // Back in drawing mode drops all strokes; Done turns them into a sticker. Both clear
            // isDrawing first.
            btnBackDraw.setOnSingleClick {
                isDrawing = false
                handleBackDraw()
            }

            btnDone.setOnSingleClick {
                isDrawing = false
                handleDone()
            }

            btnPaintDraw.setOnSingleClick {
                handlePaintClick()
            }

            btnEraserDraw.setOnSingleClick {
                handleEraserClick()
            }

            // Tapping viewDraw closes the tool settings and applies the slider value to whichever
            // tool was open.
            viewDraw.setOnSingleClick {
                handleCloseBottomSheet()
            }

            btnLayer.setOnSingleClick(ClearSelectionAndShowLayers(binding, this@EmCreateEmojiActivity))

            btnText.setOnSingleClick(ClearSelectionAndShowText(binding, this@EmCreateEmojiActivity))

        }
    }

    /**
     * While drawing, Back discards the strokes and returns to the editor instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (isDrawing) {
            isDrawing = false
            handleBackDraw()
            invisibleLayoutPaint()
        } else {
            handleBack()
        }
    }

    override fun onObserver() {
        super.onObserver()
        // Each time connectivity is reported lost, the no-internet screen is opened.
        NetworkConnectionUtils(this).observe(this) { isConnected ->
            if (!isConnected) {
                goTo(this, EmNoInternetActivity::class.java)
            }
        }

        // The adapters get the category list and the face list only after loading reports done.
        stateRequestData.observe(this){ isDone->
            if(isDone){
                defaultAdapter.submitList(typeList)
                accessoryAdapter.submitList(faceList)
            }
        }
    }

    /**
     * Returning to the screen reapplies the hidden navigation bar, sticky immersive mode and light
     * status bar flags.
     */
    override fun onRestart() {
        super.onRestart()
        window.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /**
     * The dialogs in this class call onResume from their dismiss listeners, so this also restores
     * the banner and the system UI flags after each dialog closes.
     */
    override fun onResume() {
        super.onResume()
        // Re-enables the app-resume behaviour that the share button turns off for this activity.
        AppOpenManager.getInstance().enableAppResumeWithActivity(javaClass)
        binding.includeBanner.visibility = View.VISIBLE
        Utils.INSTANCE.initView(this)
        window.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    override fun setLanguage() {
        super.setLanguage()
        LanguageUtils(sharedPref).setLocale(this)
    }

    /**
     * The base comes from the "emoji.server" system property, falling back to the given default,
     * and link is appended as-is with no separator added, so the link must supply any leading
     * slash.
     */
    private fun getUrl(link: String) = "${System.getProperty("emoji.server", "http://assets.example")}${link}"

    /**
     * Greys out (silver_sand) and disables save, undo and both flips; undo calls it when the last
     * sticker is removed.
     */
    fun disableFeature() {
        binding.apply {
            toolbar.btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@EmCreateEmojiActivity, R.drawable.ic_save_disable
                )
            )
            toolbar.btn.isEnabled = false
            btnUndo.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.silver_sand
                )
            )
            btnUndo.isEnabled = false

            btnFlipHorizontal.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.silver_sand
                )
            )
            btnFlipHorizontal.isEnabled = false

            btnFlipVertical.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.silver_sand
                )
            )
            btnFlipVertical.isEnabled = false
        }
    }

    /**
     * Mirrors disableFeature with the jet tint, turning the same four controls back on.
     */
    fun enableFeature() {
        binding.apply {
            toolbar.btn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@EmCreateEmojiActivity, R.drawable.ic_save_enable
                )
            )
            toolbar.btn.isEnabled = true
            btnUndo.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.jet
                )
            )
            btnUndo.isEnabled = true
            btnFlipHorizontal.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.jet
                )
            )
            btnFlipHorizontal.isEnabled = true
            btnFlipVertical.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@EmCreateEmojiActivity, R.color.jet
                )
            )
            btnFlipVertical.isEnabled = true
        }
    }

    /**
     * Discards the strokes, then restores the editor and resets the tools. postInvalidate queues
     * the redraw on the UI thread.
     */
    private fun handleBackDraw() {
        binding.drawView.apply {
            strokes.clear()

            postInvalidate()
        }
        invisibleLayoutPaint()
        resetDraw()
    }

    /**
     * Commits the slider to the tool whose panel was open, then clears both flags. Example: eraser
     * panel open with the slider at 30 gives sizeEraser 30, eraser width 30 and eraserMode true.
     */
    private fun handleCloseBottomSheet() {
        binding.apply {
            viewDraw.hide()
            tvMode.hide()
            layoutColorPicker.hide()
            layoutSize.hide()

            if (isEraserDraw) {
                sizeEraser = sbSize.progress
                drawView.apply {
                    eraserMode = true
                    setStrokeWidthEraser(sizeEraser)
                }
            }

            if (isPaintDraw) {
                sizePen = sbSize.progress
                drawView.apply {
                    eraserMode = false
                    setStrokeWidth(sizePen)
                    setColor(colorSelected)
                }
            }

            isPaintDraw = false
            isEraserDraw = false
        }
    }

    /**
     * The views are restored and the tools reset on the main thread before the loading dialog
     * appears. The bitmap and file work then runs on IO.
     */
    private fun handleDone() {
        invisibleLayoutPaint()
        resetDraw()

        val loadingDialog = LoadingDialog(this) {
            Utils.INSTANCE.initView(this)
        }
        loadingDialog.show()

        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // With no bitmap from makeWhiteTransparent, the dialog closes, nothing is added and
            // the strokes are left as they are.
            if (binding.drawView.makeWhiteTransparent() == null) {
                loadingDialog.dismiss()
                return@launch
            }
            val bitmap: Bitmap = binding.drawView.makeWhiteTransparent()!!

            // The file name comes from formatDateTime, so each export gets a time-based name in
            // the cache directory.
            val path = FileManager().saveStickerToCacheDir(
                this@EmCreateEmojiActivity, bitmap, formatDateTime()
            )

            // If saving fails and gives no path, no sticker is added and the dialog closes.
            if (path != null) {
                // Switches to the main thread because adding the sticker and closing the dialog
                // touch views.
                withContext(Dispatchers.Main) {
                    addStickerAndDismiss(path, loadingDialog)
                }
            } else {
                loadingDialog.dismiss()
            }

            // After any save attempt the strokes are cleared, whether or not a sticker was added.
            binding.drawView.apply {
                strokes.clear()

                postInvalidate()
            }
        }
    }

    /**
     * Toggles the pen panel. Opening saves the eraser slider if that panel was open, loads sizePen
     * into the slider, highlights the pen and wires the colour picker. Closing applies the slider
     * and colour to drawView. Example: open the pen, move the slider to 80 and tap the pen again,
     * giving sizePen 80 and a pen width of 80.
     */
    private fun handlePaintClick() {
        binding.apply {
            if (isEraserDraw) {
                sizeEraser = sbSize.progress
                isEraserDraw = false
            }

            isPaintDraw = !isPaintDraw

            tvMode.text = getString(R.string.pen)

            if (isPaintDraw) {
                tvMode.show()
                layoutColorPicker.show()
                layoutSize.show()
                viewDraw.show()

                sbSize.progress = sizePen

                btnPaintDraw.apply {
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmCreateEmojiActivity, R.color.spiro_disco_ball
                        )
                    )
                    background = ContextCompat.getDrawable(
                        this@EmCreateEmojiActivity, R.drawable.bg_selected
                    )
                }

                btnEraserDraw.apply {
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmCreateEmojiActivity, R.color.davy_grey
                        )
                    )
                    background = ContextCompat.getDrawable(
                        this@EmCreateEmojiActivity, R.drawable.bg_unselected
                    )
                }
                // The picker starts at the last chosen colour. The listener updates colorSelected
                // on every change, but drawView gets the colour only when the panel closes.
                colorPicker.setInitialColor(colorSelected)
                colorPicker.attachAlphaSlider(sbAlphaSlideBar)
                colorPicker.attachBrightnessSlider(sbBrightnessSlide)
                colorPicker.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
                    colorSelected = envelope.color
                })
            } else {
                viewDraw.hide()
                layoutColorPicker.hide()
                layoutSize.hide()
                tvMode.hide()

                colorPicker.setInitialColor(colorSelected)

                sizePen = sbSize.progress
                drawView.apply {
                    eraserMode = false
                    setStrokeWidth(sizePen)
                    setColor(colorSelected)
                }
            }
        }
    }

    /**
     * Toggles the eraser panel the same way as the pen. The colour picker is always hidden because
     * the eraser has no colour, and closing sets eraserMode and the eraser width from the slider.
     */
    private fun handleEraserClick() {
        binding.apply {
            if (isPaintDraw) {
                sizePen = sbSize.progress
                isPaintDraw = false
            }

            isEraserDraw = !isEraserDraw
            tvMode.text = getString(R.string.eraser)

            layoutColorPicker.hide()

            if (isEraserDraw) {

                sbSize.progress = sizeEraser

                viewDraw.show()
                layoutSize.show()
                tvMode.show()

                btnEraserDraw.apply {
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmCreateEmojiActivity, R.color.spiro_disco_ball
                        )
                    )
                    background = ContextCompat.getDrawable(
                        this@EmCreateEmojiActivity, R.drawable.bg_selected
                    )
                }

                btnPaintDraw.apply {
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@EmCreateEmojiActivity, R.color.davy_grey
                        )
                    )
                    background = ContextCompat.getDrawable(
                        this@EmCreateEmojiActivity, R.drawable.bg_unselected
                    )
                }
            } else {
                viewDraw.hide()
                layoutSize.hide()
                tvMode.hide()

                sizeEraser = sbSize.progress

                drawView.apply {
                    eraserMode = true
                    setStrokeWidthEraser(sizeEraser)
                }
            }
        }
    }

    /**
     * Puts the tools back to their defaults: black, both widths 50, the pen button highlighted and
     * drawView in pen mode. It runs on every exit from drawing mode, so each session starts the
     * same.
     */
    private fun resetDraw() {
        binding.apply {
            colorSelected = Color.BLACK
            isEraserDraw = false
            isPaintDraw = false

            sizeEraser = 50
            sizePen = 50

            btnPaintDraw.apply {
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@EmCreateEmojiActivity, R.color.spiro_disco_ball
                    )
                )
                background = ContextCompat.getDrawable(
                    this@EmCreateEmojiActivity, R.drawable.bg_selected
                )
            }

            btnEraserDraw.apply {
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@EmCreateEmojiActivity, R.color.davy_grey
                    )
                )
                background = ContextCompat.getDrawable(
                    this@EmCreateEmojiActivity, R.drawable.bg_unselected
                )
            }

            drawView.apply {
                setStrokeWidth(sizePen)
                setStrokeWidthEraser(sizeEraser)
                eraserMode = false
                setColor(colorSelected)
            }
        }
    }

    /**
     * Shows a loading dialog whose callback reapplies the immersive flags, then launches one child
     * coroutine for each of the fourteen categories.
     */
    private fun requestData(){
        stateRequestData.postValue(false)
        val loadingDialog =  LoadingDialog(this) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        loadingDialog.show()

        // Each accessory category is loaded in its own child coroutine.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            launch { loadFaceAccessories(this@EmCreateEmojiActivity) }
            launch { RequestEyesData(this@EmCreateEmojiActivity).load() }
            launch { RequestBigEyesData(this@EmCreateEmojiActivity).load() }
            launch { RequestEyebrowsData(this@EmCreateEmojiActivity).load() }
            launch { RequestNoseData(this@EmCreateEmojiActivity).load() }
            launch { RequestBeardData(this@EmCreateEmojiActivity).load() }
            launch { RequestGlassesData(this@EmCreateEmojiActivity).load() }
            launch { RequestHairData(this@EmCreateEmojiActivity).load() }
            launch { RequestHandsData(this@EmCreateEmojiActivity).load() }
            launch { loadHatAccessories(this@EmCreateEmojiActivity) }
            launch { loadMiscAccessories(this@EmCreateEmojiActivity) }
            launch { loadHappyMouthAccessories(this@EmCreateEmojiActivity) }
            launch { loadSadMouthAccessories(this@EmCreateEmojiActivity) }
            launch { loadMaskAccessories(this@EmCreateEmojiActivity) }
        }.invokeOnCompletion(RequestDataCallback(loadingDialog, this))
    }

    /**
     * Builds a new list in input order, with each name copied and each link turned into a full URL
     * by getUrl; empty input gives an empty list.
     */
    fun convertModel(list:List<RemoteModel>)= arrayListOf<AccessoryModel>().also {
        list.forEach { remote ->
            val model = remote.run {
                AccessoryModel(
                    name = name,
                    path = getUrl(link)
                )
            }
            it.add(model)
        }
    }

    /**
     * With stickers on the canvas, ExitDialog asks before leaving. In selection mode the home
     * screen is opened before finishing; an empty canvas leaves at once.
     */
    fun handleBack() {
        if (binding.emojiView.stickerCount > 0) {
            ExitDialog(this) {
                if (fromSelection) {
                    goTo(this, EmHomeActivity::class.java)
                    finish()
                }
                finish()
            }.show()
        } else {
            if (fromSelection) {
                goTo(this, EmHomeActivity::class.java)
            }
            finish()
        }
    }

    /**
     * Leaves drawing mode by hiding the panel, showing the editor parts again and re-enabling the
     * toolbar buttons.
     */
    private fun invisibleLayoutPaint() {
        binding.apply {
            layoutDraw.hide()

            viewDraw.show()

            toolbar.btn.isEnabled = true
            toolbar.btnBack.isEnabled = true

            layoutFeature.isVisible = true
            layoutAccessory.isVisible = true
            rcvDefault.isVisible = true
            layoutEmojiView.isVisible = true
            view.show()
        }
    }

    /**
     * isInvisible keeps the hidden editor parts in the layout, so the canvas area keeps its size.
     * The toolbar save and back buttons are disabled while drawing.
     */
    private fun visibleLayoutPaint() {
        binding.apply {
            layoutDraw.show()
            viewDraw.hide()

            toolbar.btn.isEnabled = false
            toolbar.btnBack.isEnabled = false

            layoutFeature.isInvisible = true
            layoutAccessory.isInvisible = true
            rcvDefault.isInvisible = true
            layoutEmojiView.isInvisible = true
            view.hide()
        }
    }

    /**
     * Shows the exported bitmap in a dialog that cannot be dismissed by tapping outside or by
     * Back. Download and Share each wrap the bitmap as a time-named .png, and Add stores it in
     * emoji and opens the package dialog. Closing restores the banner.
     */
    fun showDialogResult(bitmap: Bitmap) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: ResultDialogBinding = ResultDialogBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // With no window the method returns and the dialog is never shown.
        val window = dialog.window ?: return
        window.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        binding.apply {
            tvAdd.isSelected = true
            // DiskCacheStrategy.NONE keeps this one-off bitmap out of Glide's disk cache.
            Glide.with(this@EmCreateEmojiActivity).load(bitmap).apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            ).into(img)

            btnDownload.setOnSingleClick {
                StorageUtil.saveImage(
                    this@EmCreateEmojiActivity,
                    bitmap.let { arrayListOf(EmojiModel("${formatDateTime()}.png", it)) })
                dialog.dismiss()
            }
            btnShare.setOnSingleClick {
                StorageUtil.shareImage(
                    this@EmCreateEmojiActivity,
                    bitmap.let { arrayListOf(EmojiModel("${formatDateTime()}.png", it)) })
                dialog.dismiss()
                // Share turns off the app-resume behaviour for this activity; onResume turns it on
                // again.
                AppOpenManager.getInstance().disableAppResumeWithActivity(EmCreateEmojiActivity::class.java)
            }
            btnClose.setOnSingleClick {
                dialog.dismiss()
            }
            btnAdd.setOnSingleClick {
                emoji=EmojiModel("${formatDateTime()}.png", bitmap)
                dialog.dismiss()
                showPackageDialog()
            }
        }
        dialog.setOnDismissListener {
            this@EmCreateEmojiActivity.binding.includeBanner.visibility= View.VISIBLE;Utils.INSTANCE.initView(this)
        }
        dialog.show()
    }

    /**
     * Opens a bottom sheet of the canvas layers. Tapping a row selects that emoji on the canvas,
     * and swiping it left or right removes it.
     */
    fun showLayerBottomSheet() {
        if (binding.emojiView.emojis.isNotEmpty()) {
            notify(getString(R.string.swipe_text))
        }
        val header = layoutInflater.inflate(R.layout.em_dialog_layer, null, false)
        val layerBinding: EmDialogLayerBinding = EmDialogLayerBinding.bind(header)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(layerBinding.root)

        var emojiSelect: Emoji? = null
        var isSwipe = false
        var positionSelect = 0

        val backgroundDrawer = Paint()


        // This is a cast, not a copy, so removing from listLayer removes the emoji from emojiView
        // itself.
        val listLayer =
            binding.emojiView.emojis as ArrayList<Emoji>

        // A tap selects the emoji on the canvas and records it with its position, so a later swipe
        // can tell whether the selected layer is the one being removed.
        val layerAdapter = LayerAdapter(binding.emojiView) { item, position ->
            binding.emojiView.selectedEmoji = item
            binding.emojiView.invalidate()
            emojiSelect = item
            isSwipe = true
            positionSelect = position
        }

        layerBinding.rcv.adapter = layerAdapter

        layerAdapter.submitList(listLayer)

        if (listLayer.size > 0) {
            layerBinding.tvLayerEmpty.hide()
        } else {
            layerBinding.tvLayerEmpty.show()
        }

        val itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Drag directions are 0 and onMove returns false, so rows cannot be reordered.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                // The selection is cleared first when the swiped row is the tapped one, so the
                // canvas does not keep a removed emoji selected.
                if (isSwipe && emojiSelect == listLayer[position]) {
                    binding.emojiView.selectedEmoji = null
                    isSwipe = false
                }
                listLayer.removeAt(position)
                layerAdapter.notifyItemRemoved(position)
                binding.emojiView.invalidate()
                if (listLayer.isEmpty()) {
                    layerBinding.tvLayerEmpty.show()
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Each row being swiped is drawn over a rectangle painted with a Paint left at its
                // default settings.
                val itemView = viewHolder.itemView
                c.drawRect(
                    itemView.left.toFloat(),
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat(),
                    backgroundDrawer
                )
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }).apply {
            attachToRecyclerView(layerBinding.rcv)
        }
        dialog.setOnDismissListener {
            // Dismissing reapplies the banner and the immersive flags through onResume.
            this@EmCreateEmojiActivity.onResume()
        }
        dialog.show()
    }

    /**
     * Creates a package from the typed name. A non-blank name clears the selection, closes the
     * dialog and inserts a package holding emoji on IO; a blank name shows msg_pack and keeps the
     * dialog open.
     */
    fun showNewPackageDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogBaseBinding = DialogBaseBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window ?: return

        binding.apply {
            btnClose.setOnSingleClick {
                dialog.dismiss()
            }

            btnCancel.setOnSingleClick {
                dialog.dismiss()
                selectedPackages.clear()
            }

            btnOK.setOnSingleClick {
                val text=edtText.text.toString().trim()
                // The text is already trimmed, so this passes only for a non-empty name; for
                // example, "  " trims to "" and fails.
                if (text.isNotEmpty()||text.isNotBlank()){
                    selectedPackages.clear()
                    dialog.dismiss()
                    CoroutineScope(Dispatchers.IO).launch {
                        emoji?.let {
                            viewModel.insertPackageWithEmojis(text,listOf(it))
                        }
                    }
                }else{notify(resources.getString(R.string.msg_pack))}
            }

            dialog.setOnDismissListener {
                selectedPackages.clear()
                onResume()
            }
        }
        window.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        dialog.show()
    }

    /**
     * Lists existing packages for the user to tick. Add stays disabled and grey until at least one
     * is ticked; then it sends the ticked packages and emoji to updatePackageModels on IO. New
     * package switches to the creation dialog.
     */
    fun showPackageDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: PackageDialogBaseBinding= PackageDialogBaseBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window ?: return

        binding.apply {
            tvTitle.isSelected = true
            tvAddToPackage.isSelected = true
            tvAddPackage.isSelected = true
            btnAdd.isEnabled=false
            val adapter= PackageAdapter()
            rcvPackage.adapter=adapter
            adapter.itemListener = object : ItemSelectionListener {
                override fun onSelect(packageModel: PackageModel) {
                    // Each tap toggles a package's selection and adds or removes it in
                    // selectedPackages, which drives the enabled state of Add.
                    if(!packageModel.isSelected){
                        packageModel.isSelected=true
                        selectedPackages.add(packageModel)
                    }else{
                        packageModel.isSelected=false
                        selectedPackages.remove(packageModel)
                    }
                    if(checkPackageSelect()){
                        btnAdd.isEnabled=true
                        btnAdd.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(
                                this@EmCreateEmojiActivity, R.color.spiro_disco_ball
                            )
                        )
                    }else{
                        btnAdd.isEnabled=false
                        btnAdd.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(
                            this@EmCreateEmojiActivity, R.color.quick_silver
                        )
                    )
                    }
                }
            }

            // Only a success with data replaces the rows, and setState clears every tick; an empty
            // or other state leaves the list as it was.
            viewModel.loadPackageNames().observe(this@EmCreateEmojiActivity){
                if(it is UIState.Success && it.data.isNotEmpty()){
                    packageList.clear()
                    packageList.addAll(it.data)
                    setState()
                    adapter.submitList(packageList)
                    // The same list instance may come again, so the rows are redrawn in any case.
                    adapter.notifyDataSetChanged()
                }
            }
            btnClose.setOnSingleClick { dialog.dismiss() }
            btnNewPackage.setOnSingleClick { dialog.dismiss();showNewPackageDialog() }
            btnAdd.setOnSingleClick {
                // Add disables itself at once so a second tap cannot send the update twice.
                btnAdd.isEnabled=false
                if (checkPackageSelect()){
                    dialog.dismiss()
                    // The selection is copied before it is cleared, so the background update still
                    // gets the chosen packages.
                    val updateList= mutableListOf<PackageModel>()
                    updateList.addAll(selectedPackages)
                    selectedPackages.clear()
                    CoroutineScope(Dispatchers.IO).launch {
                        emoji?.let {
                            viewModel.updatePackageModels(updateList,listOf(it))
                        }
                    }
                }
            }
            dialog.setOnDismissListener {
                selectedPackages.clear()
                onResume()
            }
        }
        window.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
        dialog.show()
    }

    /**
     * With the default false, every package is marked unticked.
     */
    private fun setState(state: Boolean = false){
        packageList.forEach { it.isSelected=state }
    }

    private fun checkPackageSelect()= selectedPackages.isNotEmpty()

    /**
     * Turns a saved drawing file into a sticker. A file that cannot be decoded makes
     * createFromPath return null, and the !! then throws.
     */
    fun addStickerForDraw(path: String) {
        val drawable = Drawable.createFromPath(path)
        val sticker = DrawEmoji(drawable!!, path)
        binding.emojiView.addEmoji(sticker)
    }

/**
 * Opens a full-screen text editor, with the first font and the first colour as defaults. Done
 * renders the text field to a cached file and adds a centre-aligned text sticker built from it.
 */
fun showTextDialog() {
    var textFontId = DataLocal.INSTANCE.getTextFontList()[0].value
    var textColor = DataLocal.INSTANCE.getTextColorList(this)[0].value
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding: TextEditBinding = TextEditBinding.inflate(this.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    val window = dialog.window ?: return
    window.apply {
        setGravity(Gravity.CENTER)
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // With ADJUST_RESIZE, the layout shrinks when the keyboard opens, so the pickers and Done
        // stay reachable.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    binding.apply {
        edtText.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
        }

        btnDone.isSelected=true
        edtText.addTextChangedListener { txt ->
            btnDone.isEnabled=txt.toString().isNotEmpty()
            btnDone.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(
                this@EmCreateEmojiActivity, if(txt.toString().isNotEmpty())R.color.spiro_disco_ball else R.color.quick_silver))
        }

        // Picking a font updates the preview and the font id later passed to addTextSticker, and
        // marks the row as selected.
        val fontAdapter = TextFontAdapter { item ->
            textFontId = item.value
            edtText.typeface = convertStringToFont(this@EmCreateEmojiActivity,item.value)
            val fontAdapter : TextFontAdapter = binding.rcvTextFont.adapter as TextFontAdapter
            fontAdapter.setItemSelected(item.value)
        }

        // Picking a colour updates the preview text and the colour later passed to addTextSticker.
        val colorAdapter = TextColorAdapter { item ->
            edtText.setTextColor(item.value)
            textColor = item.value
            val colorAdapter : TextColorAdapter = binding.rcvTextColor.adapter as TextColorAdapter
            colorAdapter.submitSelected(item)
        }


        binding.rcvTextFont.adapter = fontAdapter
        binding.rcvTextFont.itemAnimator = null
        fontAdapter.submitList(DataLocal.INSTANCE.getTextFontList())

        binding.rcvTextColor.adapter = colorAdapter
        binding.rcvTextColor.itemAnimator = null
        colorAdapter.submitList(DataLocal.INSTANCE.getTextColorList(this@EmCreateEmojiActivity))
        // The font tab is shown first; the colour list appears only after the colour button is
        // tapped.
        binding.rcvTextColor.hide()

        btnTextFont.setOnClickListener {
            Glide.with(this@EmCreateEmojiActivity).load(R.drawable.ic_text_font_selected).into(btnTextFont)
            Glide.with(this@EmCreateEmojiActivity).load(R.drawable.ic_color_picker_unselected).into(btnColorPicker)
            rcvTextFont.show()
            rcvTextColor.hide()
        }

        btnColorPicker.setOnClickListener {
            Glide.with(this@EmCreateEmojiActivity).load(R.drawable.ic_text_font_unselected).into(btnTextFont)
            Glide.with(this@EmCreateEmojiActivity).load(R.drawable.ic_color_picker_selected).into(btnColorPicker)
            rcvTextFont.hide()
            rcvTextColor.show()
        }

        // The dialog closes whether or not a sticker was added. With text, the field is rendered,
        // saved as "text_" plus the time, and passed with the trimmed text to addTextSticker.
        btnDone.setOnClickListener {
            if (!TextUtils.isEmpty(edtText.text.toString().trim())) {
                val text = edtText.text.toString().trim()
                val name = "text_".plus(formatDateTime())
                val path = getBitmapFromEditText(edtText)?.let { bitmap -> FileManager().saveStickerToCacheDir(this@EmCreateEmojiActivity, bitmap, name) }
                path?.let {
                    addTextSticker(text,textColor,textFontId,"TEXT_CENTER",it)
                }
            }
            dialog.dismiss()
        }
    }
    dialog.setOnDismissListener {
        this@EmCreateEmojiActivity.onResume()
    }
    dialog.show()
}
    /**
     * Creates a bitmap the size of the EditText and paints only its background drawable into it;
     * the typed text goes to addTextSticker separately. A null background leaves a transparent
     * bitmap, and a zero width or height makes createBitmap throw.
     */
    private fun getBitmapFromEditText(editText: EditText): Bitmap? {
        // Get the background drawable
        val background = editText.background
        // Create a bitmap of equal size with the edit text
        val bitmap = Bitmap.createBitmap(editText.width, editText.height, Bitmap.Config.ARGB_8888)
        // Create a canvas that draws on the bitmap
        val canvas = Canvas(bitmap)
        // Draw the background
        background?.apply {
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }

    /**
     * Builds a TextEmoji from the saved file's drawable, which may be null. The alignment is
     * stored both as its string and as a Layout.Alignment. resizeText runs last, once the text,
     * alignment and typeface are all set, and the sticker is then added to the canvas.
     */
    private fun addTextSticker(
        text: String,
        textColor: Int,
        textFontId: Int,
        textAlign: String,
        path: String,
    ) {
        val drawable: Drawable? = Drawable.createFromPath(path)
        val textSticker = TextEmoji(this@EmCreateEmojiActivity, drawable, path)
        textSticker.setText(text)
        textSticker.setTextColor(textColor)
        textSticker.setTextCheckAlign(textAlign)
        textSticker.textAlign = getLayoutAlignText(textAlign)
        textSticker.setIdTypeFace(textFontId)
        textSticker.typeface = convertStringToFont(this@EmCreateEmojiActivity,textFontId)
        textSticker.resizeText()
        binding.emojiView.addEmoji(textSticker)
    }

    /**
     * Maps an alignment string to a Layout.Alignment. ALIGN_NORMAL and ALIGN_OPPOSITE are left and
     * right for left-to-right text, and any other string falls back to centre; for example,
     * "TEXT_RIGHT" gives ALIGN_OPPOSITE.
     */
    private fun getLayoutAlignText(textAlign: String): Layout.Alignment {
        when (textAlign) {
            "TEXT_LEFT" -> return Layout.Alignment.ALIGN_NORMAL
            "TEXT_CENTER" -> return Layout.Alignment.ALIGN_CENTER
            "TEXT_RIGHT" -> return  Layout.Alignment.ALIGN_OPPOSITE
        }
        return Layout.Alignment.ALIGN_CENTER
    }

/**
 * These lists live in the companion object, so they last as long as the process and are shared by
 * every instance of this screen. requestData's loaders fill them.
 */
companion object {
    val faceList = arrayListOf<AccessoryModel>()
    val eyeList = arrayListOf<AccessoryModel>()
    val bigEyeList = arrayListOf<AccessoryModel>()
    val eyebrowList = arrayListOf<AccessoryModel>()
    val noseList = arrayListOf<AccessoryModel>()
    val beardList = arrayListOf<AccessoryModel>()
    val glassesList = arrayListOf<AccessoryModel>()
    val hairList = arrayListOf<AccessoryModel>()
    val handList = arrayListOf<AccessoryModel>()
    val hatList = arrayListOf<AccessoryModel>()
    val miscList = arrayListOf<AccessoryModel>()
    val happyMouthList = arrayListOf<AccessoryModel>()
    val sadMouthList = arrayListOf<AccessoryModel>()
    val maskList = arrayListOf<AccessoryModel>()
    /**
     * The category rows shown by defaultAdapter.
     */
    val typeList = arrayListOf<AccessoryModel>()

    const val EMOJI_CATEGORY = "emoji"
    const val MISC_TYPE = "misc"
    const val FACE_TYPE = "face"
    const val EYES_TYPE = "eyes"
    const val BIG_EYES_TYPE = "big_eyes"
    const val EYEBROWS_TYPE = "eyebrows"
    const val NOSE_TYPE = "nose"
    const val BEARD_TYPE = "beard"
    const val HAIR_TYPE = "hair"
    const val HANDS_TYPE = "hands"
    const val GLASSES_TYPE = "glasses"
    const val HAT_TYPE = "hat"
    const val MASK_TYPE = "mask"
    const val HAPPY_MOUTH_TYPE = "happy_mouth"
    const val SAD_MOUTH_TYPE = "sad_mouth"

    /**
     * Click handlers of the shared listeners (ConfirmClickListener and MultiClickListener kind 1):
     * the selected text sticker is laid out again aligned left or right.
     */
    @JvmStatic
    fun onStickerAlignLeftClick(binding: EditorBinding, view: View) =
        alignSelectedText(binding, Constant.TEXT_LEFT, Layout.Alignment.ALIGN_NORMAL)

    @JvmStatic
    fun onStickerAlignRightClick(binding: EditorBinding, view: View) =
        alignSelectedText(binding, Constant.TEXT_RIGHT, Layout.Alignment.ALIGN_OPPOSITE)

    /**
     * Does nothing unless the selected sticker is a TextEmoji. Otherwise it sets the same string
     * and alignment pair used by getLayoutAlignText, re-measures the text and redraws.
     */
    private fun alignSelectedText(binding: EditorBinding, textAlign: String, alignment: Layout.Alignment) {
        (binding.emojiView.selectedEmoji as? TextEmoji)?.apply {
            setTextCheckAlign(textAlign)
            this.textAlign = alignment
            resizeText()
            binding.emojiView.invalidate()
        }
    }

    /**
     * Click handler of DialogClickListener's editor kind: a tap beside the stickers clears the
     * selection, as the canvas background does.
     */
    @JvmStatic
    fun onEmojiHideOptionClick(binding: EditorBinding, view: View) {
        // The listener is told to hide the option icon before the selection is cleared and the
        // canvas redrawn.
        binding.emojiView.emojiListener?.onEmojiHideOptionIcon()
        binding.emojiView.selectedEmoji = null
        binding.emojiView.invalidate()
    }
}
}
