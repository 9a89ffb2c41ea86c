/*
 * Arranges children left to right in rows, starting a new row when the next child plus its
 * horizontal margins would pass the available width. onMeasure measures each visible child against
 * the parent's spec and replays the same wrapping to total the widest row and the summed row
 * heights. It reports those sizes unless a dimension is EXACTLY. onLayout redoes the wrapping from
 * the measured sizes into lines, lineHeights and lineSpaces, which it rebuilds on every pass. It
 * then shifts the rows by the container gravity, while a child's own vertical gravity aligns it
 * within its row. Both passes cast child params to this class's LayoutParams, so every child must
 * carry them.
 */
package com.tech.bazaar.easykhata.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tech.bazaar.easykhata.Styleables
import kotlin.math.max

class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {
    /**
     * Rows of visible children found by the last onLayout, index-aligned with lineHeights and
     * lineSpaces and cleared at the start of each layout.
     */
    private val lines = mutableListOf<List<View>>()
    /**
     * Height of each row, which is its tallest child with vertical margins included.
     */
    private val lineHeights = mutableListOf<Int>()
    /**
     * Left offset of each row: its free width times the horizontal gravity factor, e.g. width 300
     * and a 200-wide centered row give (300-200)*0.5 = 50.
     */
    private val lineSpaces = mutableListOf<Int>()
    /**
     * The setter fills an unset axis with START or TOP, so assigning Gravity.BOTTOM stores
     * BOTTOM|START. A value equal to the stored one is ignored and requests no layout.
     */
    var gravity = Gravity.TOP or Gravity.START
        set(value) {
            var newGravity = value
            if (field != value) {
                if (newGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                    newGravity = newGravity or Gravity.START
                }
                if (newGravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                    newGravity = newGravity or Gravity.TOP
                }
                field = newGravity
                requestLayout()
            }
        }

    /**
     * Margin params that add a per-child gravity, read from index 0 of
     * Styleables.flowLayoutParams; onLayout uses only its vertical bits.
     */
    class LayoutParams : MarginLayoutParams {
        // -1 when the child sets no gravity of its own
        var gravity = -1

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, Styleables.flowLayoutParams)
            gravity = a.getInt(0, -1)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        /**
         * Built from generic params; the child gravity stays at -1.
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, Styleables.flowLayout, 0, 0)
        val gravity = a.getInt(0, -1)
        // Only a positive attribute goes through the setter, so an absent attribute keeps the
        // TOP|START default.
        if (gravity > 0) {
            this.gravity = gravity
        }
        a.recycle()
    }

    /**
     * Relies on measured sizes from onMeasure and wraps rows again with the same overflow test,
     * then lays the rows out top to bottom with no spacing between them.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lines.clear()
        lineHeights.clear()
        lineSpaces.clear()
        val width = width
        val height = height
        var lineWidth = 0
        var lineHeight = 0
        var currentLine = mutableListOf<View>()
        var horizontalGravityFactor: Float
        // Fraction of a row's free width placed before it: END gives 1, CENTER_HORIZONTAL gives
        // 0.5, and START or any other value gives 0.
        horizontalGravityFactor = when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.END -> {
                1.0f
            }
            Gravity.CENTER_HORIZONTAL -> {
                0.5f
            }
            Gravity.START -> {
                0.0f
            }
            else -> {
                0.0f
            }
        }
        // Running total of all row heights, added as each row closes, used to offset the whole
        // block for BOTTOM or CENTER_VERTICAL gravity.
        var verticalGravityFactor = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }
            val lp =
                child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A child that does not fit closes the current row first. If the very first child is
            // already wider than the width, the closed row is empty with height 0.
            if (lineWidth + childWidth > width) {
                // Add current line to FlowLayout
                lineHeights.add(lineHeight)
                lines.add(currentLine)
                lineSpaces.add(((width - lineWidth) * horizontalGravityFactor).toInt())
                verticalGravityFactor += lineHeight.toInt()
                currentLine = ArrayList()
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += childWidth
            lineHeight = max(lineHeight, childHeight)
            currentLine.add(child)
        }
        // The last row is closed after the loop; with no visible children this adds one empty row
        // of height 0.
        lineHeights.add(lineHeight)
        lines.add(currentLine)
        lineSpaces.add(((width - lineWidth) * horizontalGravityFactor).toInt())
        verticalGravityFactor += lineHeight
        var verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // Moves all rows together, e.g. height 500 with rows totalling 300 gives 200 for BOTTOM
        // and 100 for CENTER_VERTICAL; rows taller than the view give a negative offset.
        val verticalGravityOffset: Int = when (verticalGravity) {
            Gravity.BOTTOM -> {
                height - verticalGravityFactor
            }
            Gravity.CENTER_VERTICAL -> {
                (height - verticalGravityFactor) / 2
            }
            else -> {
                0
            }
        }
        var childLeft = 0
        var childTop = 0
        var childWidth = 0
        var childHeight = 0
        for (layoutLine in lines.indices) {
            lineHeight = lineHeights[layoutLine]
            val line = lines[layoutLine]
            childLeft = lineSpaces[layoutLine]
            val s = line.size
            for (j in 0 until s) {
                val child = line[j]
                if (child.visibility == GONE) {
                    continue
                }
                val lp =
                    child.layoutParams as LayoutParams
                // A MATCH_PARENT-height child is measured again here to fill its row exactly,
                // since row heights are known only now. Its width uses the same MATCH_PARENT, wrap
                // or fixed choice as onMeasure, with lineWidth as left by the wrapping loop as the
                // AT_MOST bound.
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val barWidth: Int
                    var wSpec: Int
                    barWidth = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        wSpec = MeasureSpec.EXACTLY
                        width - lp.leftMargin - lp.rightMargin
                    } else if (lp.width < 0) {
                        wSpec = MeasureSpec.AT_MOST
                        lineWidth
                    } else {
                        wSpec = MeasureSpec.EXACTLY
                        lp.width
                    }
                    wSpec = MeasureSpec.makeMeasureSpec(barWidth, wSpec)
                    val hSpec = MeasureSpec.makeMeasureSpec(
                        lineHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY
                    )
                    child.measure(wSpec, hSpec)
                }
                childWidth = child.measuredWidth
                childHeight = child.measuredHeight
                var alignOffset = 0
                // A child's own vertical gravity places it inside its row, e.g. row 60 and child
                // 40 with no margins give 10 for center and 20 for bottom; without it the child
                // sits at the row top.
                if (Gravity.isVertical(lp.gravity)) {
                    verticalGravity = lp.gravity and Gravity.VERTICAL_GRAVITY_MASK
                    alignOffset = when (verticalGravity) {
                        Gravity.CENTER_VERTICAL, android.view.Gravity.CENTER -> {
                            (lineHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2
                        }
                        Gravity.BOTTOM -> {
                            lineHeight - childHeight - lp.topMargin - lp.bottomMargin
                        }
                        else -> {
                            0
                        }
                    }
                }
                // Only the left and top margins offset the child; the right margin is added when
                // advancing to the next child.
                child.layout(
                    childLeft + lp.leftMargin,
                    childTop + lp.topMargin + alignOffset + verticalGravityOffset,
                    childLeft + childWidth + lp.leftMargin,
                    childTop + childHeight + lp.topMargin + alignOffset + verticalGravityOffset
                )
                childLeft = childLeft + childWidth + lp.leftMargin + lp.rightMargin
            }
            childTop += lineHeight
        }
    }

    /**
     * Default params fill both axes, so such a child takes a full row in onMeasure and is resized
     * to its row height in onLayout.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Measures each visible child against this view's size, then replays the row wrapping to find
     * the content width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var lineWidth = 0
        var lineHeight = 0
        var flowLayoutHeight = 0
        var flowLayoutWidth = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // If child is GONE, see if it is the last child and do what we need to
            // before continuing to next child
            if (child.visibility == GONE) {
                // A GONE last child must still close the final row, or that row's height would be
                // left out.
                if (i == childCount - 1) {
                    flowLayoutWidth = max(flowLayoutWidth, lineWidth)
                    flowLayoutHeight += lineHeight
                }
                continue
            }
            val lp = child.layoutParams as LayoutParams

            // Compute the child's width and height spec based on its LayoutParams
            var widthSpec = 0
            var heightSpec = 0
            var barWidth: Int
            // MATCH_PARENT fills the width minus margins, a wrap size is capped at the full width,
            // and a fixed width is exact.
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                barWidth = widthSize - (lp.leftMargin + lp.rightMargin)
                widthSpec = MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY)
            } else if (lp.width < 0) {
                barWidth = widthSize
                widthSpec = MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.AT_MOST)
            } else {
                barWidth = lp.width
                widthSpec = MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY)
            }

            // A fixed height is exact; otherwise the child is unbounded under UNSPECIFIED or
            // capped at this view's height.
            if (lp.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                heightSize = 0
                heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED)
            } else {
                heightSize = heightSize
                heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
            }
            child.measure(widthSpec, heightSpec)
            val measureWidth = lp.leftMargin + lp.rightMargin + child.measuredWidth
            val measureHeight = lp.topMargin + lp.bottomMargin + child.measuredHeight
            // Overflow starts a new row holding this child, so a child wider than widthSize sits
            // alone on its row.
            if (lineWidth + measureWidth > widthSize) {
                flowLayoutWidth = max(flowLayoutWidth, lineWidth)
                flowLayoutHeight += lineHeight
                lineWidth = measureWidth
                lineHeight = measureHeight
            } else {
                lineWidth += measureWidth
                lineHeight = max(lineHeight, measureHeight)
            }
            if (i == childCount - 1) {
                flowLayoutWidth = max(flowLayoutWidth, lineWidth)
                flowLayoutHeight += lineHeight
            }
        }
        // Under EXACTLY the parent's size wins; otherwise the content size is used, e.g. rows 40
        // and 60 tall report a height of 100.
        val barWidth =
            if (widthMode == MeasureSpec.EXACTLY) widthSize else flowLayoutWidth
        val barHeight =
            if (heightMode == MeasureSpec.EXACTLY) heightSize else flowLayoutHeight
        setMeasuredDimension(barWidth, barHeight)
    }
}
