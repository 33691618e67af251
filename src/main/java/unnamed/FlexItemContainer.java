/*
 * Interface that lets layout code reach a host container without depending on its class: it
 * exposes item and child lookup by index, the list of layout lines with its counts and setter,
 * direction, wrap and justification values, padding on each side, and measuring hooks that take a
 * spec and padding.
 */
package unnamed;

import android.view.View;

import java.util.List;

interface FlexItemContainer {
  int getFlexItemCount();

  View getFlexItemAt(int index);

  void addFlexItem(int index, int indexInLine, LayoutLine line);

  boolean hasFlexLines();

  int getFlexLinesCount();

  int getMaxLine();

  int getChildCount();

  View getChildAt(int index);

  List<LayoutLine> getFlexLines();

  int getFlexDirection();

  int getPaddingBottom();

  int getPaddingEnd();

  int getPaddingLeft();

  int getPaddingRight();

  int getPaddingStart();

  int getPaddingTop();

  int getFlexWrap();

  void setFlexLines(List<LayoutLine> lines);

  int getLineCount();

  int measureWidth(int spec, int padding);

  int measureHeight(int spec, int padding, int childDimension);

  int getJustifyContent();

  int computeSize(int spec, int padding, int childDimension);

  void setJustifyContent(LayoutLine line);
}
