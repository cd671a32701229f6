package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.zenneza.emoji.sticker.mix.utils.Constant

/**
 * Base of every screen: binds [layoutID] with data binding, then runs the screen's hooks in the
 * order setLanguage, initView, initAction, onObserver.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB

    abstract val layoutID: Int

    /** When the last single click ran; 0 before the first one. */
    var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so what it changes applies to the inflated views;
        // binding is not yet set here.
        setLanguage()
        // binding is lateinit and is assigned only here; reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, layoutID)
        initView()
        initAction()
        onObserver()
    }

    open fun setLanguage() {}

    open fun initView() {}

    open fun initAction() {}

    open fun onObserver() {}

    public override fun onResume() {
        super.onResume()
    }

    fun goTo(context: Context, cls: Class<*>) {
        startActivity(Intent(context, cls))
    }

    fun goTo(context: Context, cls: Class<*>, extra: String?) {
        // A null extra is still put under the key.
        startActivity(Intent(context, cls).putExtra(Constant.INSTANCE.getINTENT_KEY(), extra))
    }

    fun notify(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(message: String) {
        // Uses binding.root, so it works only after onCreate has inflated the layout.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /** A click that runs [action] once per [Constant.getSINGLE_CLICK_TIME] at most. */
    fun View.setOnSingleClick(action: () -> Unit) {
        setOnClickListener { onNextClick(this@BaseActivity, action, it) }
    }

    companion object {
        @JvmStatic
        fun onNextClick(activity: BaseActivity<*>, action: () -> Unit, view: View) {
            val now = SystemClock.elapsedRealtime()
            // A zero lastClickTime lets the first click through, and elapsedRealtime is unaffected
            // by clock changes. With a 500 ms window and the last click at 1000, a click at 1300
            // is dropped and one at 1500 runs.
            if (activity.lastClickTime != 0L && now - activity.lastClickTime < Constant.INSTANCE.getSINGLE_CLICK_TIME()) return
            // Kept per activity, so one click on any view blocks clicks on all its views for the
            // window.
            activity.lastClickTime = now
            action()
        }
    }
}
