/*
 * Builds a dialog card: panel1 is centred, and every other view is placed relative to panel1 or to
 * the view above it. Insets are multiples of scale. Each view reads geometry set just before it,
 * so the order cannot change.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_smalldialog{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)(((0.8d * width)) - (0.0d)));
// Centring needs the width, so width is written first. With width 1080, the width is 864 and the
// left is 540 - 432 = 108. With height 1920, the panel height is 1134 and the top is 960 - 567 =
// 393.
views.get("panel1").vw.setLeft((int)((0.5d * width)-(views.get("panel1").vw.getWidth()/2)));
views.get("panel1").vw.setHeight((int)((1.05d * width)));
views.get("panel1").vw.setTop((int)((0.5d * height)-(views.get("panel1").vw.getHeight()/2)));
views.get("closebtn").vw.setHeight((int)((0.05d * width)));
views.get("closebtn").vw.setWidth((int)((0.05d * width)));
// closebtn sits 10 times scale inside panel1's top-left corner, and imageicon mirrors it at the
// top-right corner.
views.get("closebtn").vw.setLeft((int)(views.get("panel1").vw.getLeft()+(10.0d*scale)));
views.get("closebtn").vw.setTop((int)(views.get("panel1").vw.getTop()+(10.0d*scale)));
views.get("imageicon").vw.setWidth((int)((0.2d * width)));
views.get("imageicon").vw.setHeight((int)((0.2d * width)));
views.get("imageicon").vw.setLeft((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth()-(10.0d*scale)-views.get("imageicon").vw.getWidth())));
views.get("imageicon").vw.setTop((int)(views.get("panel1").vw.getTop()+(10.0d*scale)));
views.get("lbltitle").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
// lbltitle runs from panel1's left edge to 5 times scale short of imageicon.
views.get("lbltitle").vw.setWidth((int)((views.get("imageicon").vw.getLeft()-(5.0d*scale)-views.get("panel1").vw.getLeft())));
views.get("lbltitle").vw.setHeight((int)((0.12d * width)));
views.get("lbltitle").vw.setTop((int)(views.get("closebtn").vw.getTop()+views.get("closebtn").vw.getHeight()-(12.0d*scale)));
views.get("lbltext").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("lbltext").vw.setWidth((int)(((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())) - ((views.get("panel1").vw.getLeft()))));
views.get("lbltext").vw.setHeight((int)((0.2d * width)));
views.get("lbltext").vw.setTop((int)(views.get("imageicon").vw.getTop()+(views.get("imageicon").vw.getHeight())));
views.get("imagebanner").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("imagebanner").vw.setWidth((int)(((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth())) - ((views.get("panel1").vw.getLeft()))));
views.get("imagebanner").vw.setHeight((int)((0.45d * width)));
views.get("imagebanner").vw.setTop((int)(views.get("lbltext").vw.getTop()+views.get("lbltext").vw.getHeight()+(2.0d*scale)));
views.get("button1").vw.setLeft((int)(0));
views.get("button1").vw.setWidth((int)(((0.6d * width)) - (0.0d)));
views.get("button1").vw.setLeft((int)((0.5d * width)-(views.get("button1").vw.getWidth()/2)));
views.get("button1").vw.setHeight((int)((0.13d * width)));
// With width 1080, height 1920 and scale 3, button1 ends at 1451 + 17 * 3 = 1502, which is inside
// panel1's bottom at 393 + 1134 = 1527.
views.get("button1").vw.setTop((int)(views.get("imagebanner").vw.getTop()+views.get("imagebanner").vw.getHeight()+(5.0d*scale)));
}
}
