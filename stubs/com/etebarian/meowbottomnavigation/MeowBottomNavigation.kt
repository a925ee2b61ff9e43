// Stand-in for MeowBottomNavigation: a horizontal bar with one icon per added Model. The shown item
// is marked (selected state, full opacity, a round backdrop); tapping another item shows it and
// calls the click listener, tapping the shown one calls the reselect listener; show() calls the
// show listener.
package com.etebarian.meowbottomnavigation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

class MeowBottomNavigation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class Model(val id: Int, val icon: Int)

    private val models = ArrayList<Model>()
    private var shownId = -1
    private var onShow: (Model) -> Unit = {}
    private var onClickMenu: (Model) -> Unit = {}
    private var onReselect: (Model) -> Unit = {}

    init {
        orientation = HORIZONTAL
    }

    fun add(model: Model) {
        models.add(model)
        val pad = (12 * resources.displayMetrics.density).toInt()
        val icon = ImageView(context)
        icon.setImageResource(model.icon)
        icon.setPadding(pad, pad, pad, pad)
        icon.setOnClickListener {
            if (model.id == shownId) onReselect(model) else {
                show(model.id, true)
                onClickMenu(model)
            }
        }
        addView(icon, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        mark()
    }

    fun show(id: Int, anim: Boolean) {
        val model = models.firstOrNull { it.id == id } ?: return
        shownId = id
        mark()
        onShow(model)
    }

    fun setOnShowListener(listener: (Model) -> Unit) {
        onShow = listener
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickMenu = listener
    }

    fun setOnReselectListener(listener: (Model) -> Unit) {
        onReselect = listener
    }

    private fun mark() {
        models.forEachIndexed { i, model ->
            val icon = getChildAt(i)
            val shown = model.id == shownId
            icon.isSelected = shown
            icon.alpha = if (shown) 1f else 0.5f
            icon.background = if (shown) GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0x33000000)
            } else null
        }
    }
}
