/*
 * Draws a RelativeLayout's background as rounded-corner GradientDrawables, optionally with a
 * stroke and a pressed look, configured from XML attributes and setters. obtainAttributes fills
 * the fields once in the constructor. After that, every setter and each layout pass call
 * setBgSelector, which refills the shared drawables through setDrawable. It then installs either a
 * RippleDrawable (API 21+ with ripple enabled) or a StateListDrawable that switches between normal
 * and pressed drawables. onMeasure can also force a square size based on the current width and
 * height.
 */
package com.cydabex.app.widget.roundview

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.math.max

import com.cydabex.app.utils.ScreenUtils

import com.cydabex.zhongdan.R

class RoundRelativeLayout : RelativeLayout {
    private var backgroundColor = 0
    /**
     * Int.MAX_VALUE marks a press color as not set, and setBgSelector then falls back to the
     * matching normal color.
     */
    private var backgroundPressColor = 0
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var strokePressColor = 0
    /**
     * Read in onLayout, which then derives the radius from the view's height instead of using
     * cornerRadius.
     */
    private var isRadiusHalfHeight = false

    private var isWidthHeightEqual = false
    /**
     * Per-corner radii in pixels. If any of them is above zero, setDrawable uses them and ignores
     * cornerRadius entirely.
     */
    private var cornerRadius_TL = 0
    private var cornerRadius_TR = 0
    private var cornerRadius_BL = 0
    private var cornerRadius_BR = 0
    private var isRippleEnable = false

    /**
     * Reused across rebuilds: setDrawable changes these in place rather than creating new
     * drawables.
     */
    private val gdBackground = GradientDrawable()

    private val gdBackgroundPress = GradientDrawable()

    // top_left, top_left, top_right, top_right, bottom_right, bottom_right, bottom_left, bottom_left,
    private val radiusArr = FloatArray(8)

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * Only this constructor reads attributes. The other two delegate to it with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        obtainAttributes(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
        // States are matched in order and the first match wins. Pressed, focused and activated all
        // get pressedColor, and the empty set catches every other state with normalColor.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
            ), intArrayOf(
                pressedColor,
                pressedColor,
                pressedColor,
                normalColor
            )
        )
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Defaults are no fill, no stroke, radius 0, ripple on and press colors unset. The
        // TypedArray is recycled once all values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout)
        backgroundColor = typedArray.getColor(R.styleable.RoundRelativeLayout_rv_backgroundColor, 0)
        backgroundPressColor = typedArray.getColor(R.styleable.RoundRelativeLayout_rv_backgroundPressColor, Int.MAX_VALUE)
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_cornerRadius, 0)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_strokeWidth, 0)
        strokeColor = typedArray.getColor(R.styleable.RoundRelativeLayout_rv_strokeColor, 0)
        strokePressColor = typedArray.getColor(R.styleable.RoundRelativeLayout_rv_strokePressColor, Int.MAX_VALUE)
        isRadiusHalfHeight = typedArray.getBoolean(R.styleable.RoundRelativeLayout_rv_isRadiusHalfHeight, false)
        isWidthHeightEqual = typedArray.getBoolean(R.styleable.RoundRelativeLayout_rv_isWidthHeightEqual, false)
        cornerRadius_TL = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_cornerRadius_TL, 0)
        cornerRadius_TR = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_cornerRadius_TR, 0)
        cornerRadius_BL = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_cornerRadius_BL, 0)
        cornerRadius_BR = typedArray.getDimensionPixelSize(R.styleable.RoundRelativeLayout_rv_cornerRadius_BR, 0)
        isRippleEnable = typedArray.getBoolean(R.styleable.RoundRelativeLayout_rv_isRippleEnable, true)
        typedArray.recycle()
    }

    private fun setBgSelector() {
        val mBgDrawable = StateListDrawable()

        // The ripple branch only uses gdBackground, so strokePressColor and gdBackgroundPress have
        // no effect there, and mBgDrawable goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isRippleEnable) {
            // The ripple color comes from the press color, or from backgroundColor when no press
            // color is set.
            setDrawable(gdBackground, backgroundColor, strokeColor)

            //API Level 21 之后使用 ripple
            background = RippleDrawable(
                getPressedColorSelector(
                    backgroundColor,
                    if (backgroundPressColor == Int.MAX_VALUE) backgroundColor else backgroundPressColor
                ),
                gdBackground, null
            )
        } else {

            // 默认
            setDrawable(gdBackground, backgroundColor, strokeColor)
            // StateListDrawable picks the first matching entry. Listing not-pressed first sends
            // every non-pressed state to gdBackground, so only a pressed state reaches the next
            // entry.
            mBgDrawable.addState(intArrayOf(-android.R.attr.state_pressed), gdBackground)
            // 按压
            if (backgroundPressColor != Int.MAX_VALUE || strokePressColor != Int.MAX_VALUE) {
                setDrawable(
                    this.gdBackgroundPress,
                    if (backgroundPressColor == Int.MAX_VALUE) backgroundColor else backgroundPressColor,
                    if (strokePressColor == Int.MAX_VALUE) strokeColor else strokePressColor
                )
                mBgDrawable.addState(intArrayOf(android.R.attr.state_pressed), this.gdBackgroundPress);
            }
            // Catch-all entry for any state set that matched neither earlier entry.
            mBgDrawable.addState(intArrayOf(), gdBackground)


            // setBackground exists from API 16; older levels use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                background = mBgDrawable
            } else {
                setBackgroundDrawable(mBgDrawable)
            }
        }
    }

    /**
     * Both background drawables go through here, so they share the same shape and stroke width and
     * differ only in fill and stroke color.
     */
    private fun setDrawable(mGradientDrawable: GradientDrawable, color: Int, strokeColor: Int) {
        mGradientDrawable.setColor(color)
        // GradientDrawable expects eight values, an x and a y radius per corner, clockwise from
        // top-left, so each corner is written twice. For example, TL=8 with the others at 0 gives
        // [8,8,0,0,0,0,0,0], which rounds only the top-left corner.
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BR > 0 || cornerRadius_BL > 0) {
            radiusArr[0] = cornerRadius_TL.toFloat()
            radiusArr[1] = cornerRadius_TL.toFloat()
            radiusArr[2] = cornerRadius_TR.toFloat()
            radiusArr[3] = cornerRadius_TR.toFloat()
            radiusArr[4] = cornerRadius_BR.toFloat()
            radiusArr[5] = cornerRadius_BR.toFloat()
            radiusArr[6] = cornerRadius_BL.toFloat()
            radiusArr[7] = cornerRadius_BL.toFloat()
            mGradientDrawable.cornerRadii = radiusArr
        } else {
            mGradientDrawable.cornerRadius = cornerRadius.toFloat()
        }
        mGradientDrawable.setStroke(strokeWidth, strokeColor)
    }

    /**
     * The background is rebuilt on every layout pass, so a half-height radius follows size
     * changes. For example, a height of 80 passes 40 to setCornerRadius, which runs it through
     * ScreenUtils.dp2px before rebuilding.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isRadiusHalfHeight) {
            setCornerRadius(this.height / 2)
        } else {
            setBgSelector()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are 0 before the first layout, so the first measure is unchanged. Later
        // passes force both sides to the larger current side with EXACTLY, so 120x80 becomes
        // 120x120.
        if (isWidthHeightEqual && this.width > 0 && this.height > 0) {
            val measureSpec = MeasureSpec.makeMeasureSpec(max(this.width, this.height), MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, measureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Overrides View's version so the color goes into the rounded drawables instead of replacing
     * the whole background.
     */
    override fun setBackgroundColor(rv_backgroundColor: Int) {
        backgroundColor = rv_backgroundColor
        setBgSelector()
    }

    fun setBackgroundPressColor(backgroundPressColor: Int) {
        this.backgroundPressColor = backgroundPressColor
        setBgSelector()
    }

    private fun getCornerRadius_TL(): Int {
        return cornerRadius_TL
    }

    /**
     * The per-corner setters store pixels as given, unlike setCornerRadius and setStrokeWidth,
     * which convert from dp.
     */
    fun setCornerRadius_TL(cornerRadius_TL: Int) {
        this.cornerRadius_TL = cornerRadius_TL
        setBgSelector()
    }

    private fun getCornerRadius_TR(): Int {
        return cornerRadius_TR
    }

    fun setCornerRadius_TR(cornerRadius_TR: Int) {
        this.cornerRadius_TR = cornerRadius_TR
        setBgSelector()
    }

    private fun getCornerRadius_BL(): Int {
        return cornerRadius_BL
    }

    fun setCornerRadius_BL(cornerRadius_BL: Int) {
        this.cornerRadius_BL = cornerRadius_BL
        setBgSelector()
    }

    private fun getCornerRadius_BR(): Int {
        return cornerRadius_BR
    }

    fun setCornerRadius_BR(cornerRadius_BR: Int) {
        this.cornerRadius_BR = cornerRadius_BR
        setBgSelector()
    }

    /**
     * The argument is treated as dp and converted to pixels before the rebuild.
     */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = ScreenUtils.dp2px(context, cornerRadius.toFloat())
        setBgSelector()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = ScreenUtils.dp2px(context, strokeWidth.toFloat())
        setBgSelector()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        setBgSelector()
    }

    fun setStrokePressColor(strokePressColor: Int) {
        this.strokePressColor = strokePressColor
        setBgSelector()
    }


    /**
     * The flag takes effect in onLayout; until the next layout, this rebuild still uses the
     * current cornerRadius.
     */
    fun setIsRadiusHalfHeight(radiusHalfHeight: Boolean) {
        isRadiusHalfHeight = radiusHalfHeight
        setBgSelector()
    }

    /**
     * Only rebuilds the background. The square sizing applies at the next measure pass.
     */
    fun setIsWidthHeightEqual(widthHeightEqual: Boolean) {
        isWidthHeightEqual = widthHeightEqual
        setBgSelector()
    }
}
