/*
 * Fills in accessibility collection data for Compose semantics nodes and keeps no state of its
 * own. applyScrollAction describes a container: it uses the container's own CollectionInfo if
 * present, and otherwise infers a single row or single column from the Selected children of a
 * selectable group. applyScrollIndexInfo places one child inside such a container. Both use
 * isVerticallyAligned to choose row or column, so a container and its items agree. The file-level
 * suppression lets the code read members that are not normally visible, such as layoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.math.abs

internal object ScrollSemanticsHelper {
    fun isVerticallyAligned(neighborSelectedChildren: ArrayList<SemanticsNode>): Boolean {
        // Sums the distances between the centers of neighbouring children; true when they
        // spread further horizontally than vertically.
        if (neighborSelectedChildren.size < 2) return true
        // Builds one offset per adjacent pair, holding the absolute gaps between their centers.
        // Example: centers (0,0), (100,0) and (200,10) give (100,0) and (100,10), which sum to
        // (200,10); since 10 < 200, the result is true.
        val deltas = neighborSelectedChildren.zipWithNext { a, b ->
            Offset(
                abs(a.boundsInRoot.center.x - b.boundsInRoot.center.x),
                abs(a.boundsInRoot.center.y - b.boundsInRoot.center.y),
            )
        }
        val total = if (deltas.size == 1) deltas.first() else deltas.reduce { sum, delta -> sum + delta }
        return total.y < total.x
    }

    /**
     * True when the node carries either property that applyScrollAction reads, although a
     * selectable group with no Selected children still gets no collection info there.
     */
    fun isScrollable(semanticsNode: SemanticsNode): Boolean =
        semanticsNode.config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
                semanticsNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null

    /**
     * An explicit CollectionInfo wins and its counts are copied unchanged. A layout is inferred
     * from the Selected children of a selectable group only when CollectionInfo is absent. The
     * false argument is the hierarchical flag.
     */
    fun applyScrollAction(info: AccessibilityNodeInfoCompat, semanticsNode: SemanticsNode) {
        val collectionInfo =
            semanticsNode.config.getOrNull(SemanticsProperties.CollectionInfo)
        if (collectionInfo != null) {
            info.setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    collectionInfo.rowCount,
                    collectionInfo.columnCount,
                    false
                )
            )
        } else {
            val neighborSelectedChildren = ArrayList<SemanticsNode>().apply {
                if (semanticsNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                    semanticsNode.children.forEach { child ->
                        if (child.config.contains(SemanticsProperties.Selected)) {
                            add(child)
                        }
                    }
                }
            }
            // With no selectable group, or no child carrying Selected, info is left untouched.
            // Example: three Selected children spread horizontally give 1 row and 3 columns;
            // spread vertically, they give 3 rows and 1 column.
            if (!neighborSelectedChildren.isEmpty()) {
                isVerticallyAligned(neighborSelectedChildren).let { isVerticallyAligned ->
                    info.setCollectionInfo(
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                            if (isVerticallyAligned) 1 else neighborSelectedChildren.size,
                            if (isVerticallyAligned) neighborSelectedChildren.size else 1,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Item info is first taken from the node's own CollectionItemInfo. Then, if the parent is a
     * selectable group and the node has Selected, a position among its selected siblings
     * overwrites it. The fifth argument is the heading flag, always false here.
     */
    fun applyScrollIndexInfo(info: AccessibilityNodeInfoCompat, semanticsNode: SemanticsNode) {
        val collectionItemInfo = semanticsNode.config.getOrNull(SemanticsProperties.CollectionItemInfo)
        if (collectionItemInfo != null) {
            // Item info from the node's own indices and spans; the selectable-group branch below
            // may replace it.
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    collectionItemInfo.rowIndex,
                    collectionItemInfo.rowSpan,
                    collectionItemInfo.columnIndex,
                    collectionItemInfo.columnSpan,
                    false,
                    semanticsNode.config.getOrElse(SemanticsProperties.Selected) { false },
                )
            )
        }

        // run makes the parent the receiver, so config and children below refer to the parent,
        // while semanticsNode is still the item.
        semanticsNode.parent?.run {
            if (config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                val collectionInfo = config.getOrNull(SemanticsProperties.CollectionInfo)

                // Collections with negative counts are skipped.
                if (collectionInfo == null || (collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0)) {
                    // Non-local return: nodes without Selected keep only the item info
                    // above.
                    if (!semanticsNode.config.contains(SemanticsProperties.Selected)) return

                    val neighborSelectedChildren = ArrayList<SemanticsNode>()
                    // Counts the selected siblings placed before this node by placeOrder, so the
                    // node's own entry is never counted. Example: selected siblings at place
                    // orders 0, 1 and 3, with this node at 2, give index 2.
                    var neighborIndexInCollection = 0

                    this.children.forEach { child ->
                        if (child.config.contains(SemanticsProperties.Selected)) {
                            neighborSelectedChildren.add(child)
                            if (child.layoutNode.placeOrder < semanticsNode.layoutNode.placeOrder) {
                                neighborIndexInCollection++
                            }
                        }
                    }
                    if (!neighborSelectedChildren.isEmpty()) {
                        // Uses the same alignment test as applyScrollAction. A horizontally spread
                        // group puts the item at row 0 with the counted column index, matching
                        // that container's single row. Both spans are always 1.
                        isVerticallyAligned(neighborSelectedChildren).let { isVerticallyAligned ->
                            info.setCollectionItemInfo(
                                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                                    if (isVerticallyAligned) 0 else neighborIndexInCollection,
                                    1,
                                    if (isVerticallyAligned) neighborIndexInCollection else 0,
                                    1,
                                    false,
                                    semanticsNode.config.getOrElse(SemanticsProperties.Selected) { false },
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
