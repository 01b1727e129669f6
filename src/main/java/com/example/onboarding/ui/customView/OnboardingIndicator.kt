/*
 * Draws a row of dots, one per page, with the dot at currentPage in the active color and the
 * others in the inactive color. currentPage comes from the current_page XML attribute, read once
 * in the constructors, and count stays at 3. onMeasure requests room for the whole row, one dot
 * high. onDraw then lays the dots out left to right at a fixed dp step.
 */
package com.example.onboarding.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.example.common.util.dp
import com.example.onboarding.R

class OnboardingIndicator : View {

    /**
     * Pages are 1-based to match the 1..count loop, so a current_page outside 1..3 leaves every
     * dot inactive.
     */
    private val defaultPage = 1
    private var currentPage = defaultPage
    private var count = 3
    /**
     * Diameter and spacing are in dp and are converted with .dp wherever they are measured or
     * drawn.
     */
    private val diameter = 7
    private val spaceBetween = 9

    private var inactivePageColor = context.resources.getColor(R.color.color_C8CDD6)
    private val inactivePagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = inactivePageColor
    }

    private var activePageColor = context.resources.getColor(R.color.color_1B59D4)
    private val activePagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = activePageColor
    }


    /**
     * Both constructors require an AttributeSet, so this view is built from attributes, as when a
     * layout is inflated.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttributes(context, attrs)
    }

    private fun setAttributes(
        context: Context,
        attrs: AttributeSet
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OnboardingIndicator,
            0,
            0
        )

        // If current_page is not set, page 1 is used.
        currentPage = typedArray.getInt(R.styleable.OnboardingIndicator_current_page, defaultPage)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircleIndicator(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In dp, as the dots are drawn: with 3 dots, 7*3 + 2*9 = 39dp.
        val desiredWidth = (this.diameter * count + (this.count - 1) * spaceBetween).dp.toInt()
        // One dot high.
        val desiredHeight = this.diameter.dp.toInt()
        val width : Int = measureDimension(desiredWidth, widthMeasureSpec)
        val height : Int = measureDimension(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun drawCircleIndicator(canvas: Canvas) {
     // The first centre sits half the height in. When the height equals one diameter (7dp), the
     // centre is at 3.5dp and the first dot touches the left edge.
     var centerX : Float = (this.height / 2F)
     // The dots are centred on the actual view height, so a taller EXACTLY height keeps the same
     // radius and centres the row vertically.
     val centerY : Float = (this.height.toFloat() / 2F)
     val radius : Float = this.diameter.dp / 2F

      for (i in 1..count){
          val currPaint = if (i == currentPage) activePagePaint else inactivePagePaint
          canvas.drawCircle(centerX,centerY, radius, currPaint)
          // The step is 7 + 9 = 16dp, giving centres at 3.5, 19.5 and 35.5dp. The last dot ends at
          // 39dp, matching the width from onMeasure.
          centerX+= (diameter + spaceBetween).dp
      }
    }

    /**
     * EXACTLY uses the parent's size and AT_MOST caps the desired size. For example, desired 39dp
     * with AT_MOST 30dp gives 30dp and clips the last dot.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        return when (specMode) {
            MeasureSpec.UNSPECIFIED -> desiredSize
            MeasureSpec.AT_MOST -> desiredSize.coerceAtMost(specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> desiredSize
        }


    }

}
