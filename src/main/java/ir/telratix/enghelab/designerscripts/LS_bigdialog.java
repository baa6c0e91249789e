/*
 * Positions the views of a dialog layout: a header panel across the full width holds a close
 * button at the left, an icon at the right and a title between them. Below it come a text label, a
 * banner image, and a bottom panel that fills the remaining height with a centred button. Sizes
 * are fractions of the screen width, so the dialog keeps its proportions. Views are placed top to
 * bottom, and later lines read positions set by earlier ones, so the order of the lines matters.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_bigdialog{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((1d*width  - 0d - 0)));
// Centring needs the width set just before, so the earlier left of 0 is replaced here; at width
// 400 this gives 200 - 200 = 0.
views.get("panel1").vw.setLeft((int)((0.5d*width - (views.get("panel1").vw.getWidth() / 2) - 0)));
views.get("panel1").vw.setHeight((int)(0.2d*width));
views.get("panel1").vw.setTop((int)(0d));
views.get("closebtn").vw.setHeight((int)(0.07d*width));
views.get("closebtn").vw.setWidth((int)(0.07d*width));
views.get("closebtn").vw.setLeft((int)(10d*scale));
// The close button is centred vertically in the header; at width 400 the header is 80 tall and the
// button 28, so its top is (80 - 28) / 2 = 26.
views.get("closebtn").vw.setTop((int)((0.5d*(views.get("panel1").vw.getHeight()-views.get("closebtn").vw.getHeight())+0)));
views.get("imageicon").vw.setWidth((int)(0.175d*width));
views.get("imageicon").vw.setHeight((int)(0.175d*width));
// The icon is right-aligned inside panel1 with a 10*scale margin; width 400 and scale 1 give 0 +
// 400 - 10 - 70 = 320, and its top (80 - 70) / 2 = 5 centres it in the header.
views.get("imageicon").vw.setLeft((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth()-10d*scale-views.get("imageicon").vw.getWidth())));
views.get("imageicon").vw.setTop((int)((0.5d*(views.get("panel1").vw.getHeight()-views.get("imageicon").vw.getHeight())+0)));
views.get("lbltitle").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("lbltitle").vw.setWidth((int)((views.get("imageicon").vw.getLeft()-5d*scale-views.get("panel1").vw.getLeft())));
views.get("lbltitle").vw.setHeight((int)(0.12d*width));
views.get("lbltitle").vw.setTop((int)((0.5d*(views.get("panel1").vw.getHeight()-views.get("lbltitle").vw.getHeight())+0)));
views.get("lbltext").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("lbltext").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth()-views.get("panel1").vw.getLeft())));
views.get("lbltext").vw.setHeight((int)(0.45d*width));
views.get("lbltext").vw.setTop((int)((views.get("imageicon").vw.getTop()+views.get("imageicon").vw.getHeight())));
views.get("imagebanner").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("imagebanner").vw.setWidth((int)((views.get("panel1").vw.getLeft()+views.get("panel1").vw.getWidth()-views.get("panel1").vw.getLeft())));
views.get("imagebanner").vw.setHeight((int)(0.6d*width));
// The banner stacks below lbltext with a 2*scale gap; continuing the example, 75 + 180 + 2 = 257,
// so the banner ends at 257 + 240 = 497.
views.get("imagebanner").vw.setTop((int)((views.get("lbltext").vw.getTop()+views.get("lbltext").vw.getHeight()+2d*scale)));
views.get("panel2").vw.setTop((int)((views.get("imagebanner").vw.getTop()+views.get("imagebanner").vw.getHeight())));
// panel2 takes whatever height remains below the banner; for a screen 800 tall that is 800 - 497 =
// 303.
views.get("panel2").vw.setHeight((int)((1d*height-(views.get("imagebanner").vw.getTop()+views.get("imagebanner").vw.getHeight())+0)));
views.get("panel2").vw.setLeft((int)(0d));
views.get("panel2").vw.setWidth((int)((1d*width  - 0d)));
views.get("button1").vw.setLeft((int)(0d));
views.get("button1").vw.setWidth((int)((0.6d*width  - 0d)));
views.get("button1").vw.setLeft((int)((0.5d*width  - (views.get("button1").vw.getWidth()/2)- 0d)));
views.get("button1").vw.setHeight((int)(0.13d*width));
views.get("button1").vw.setTop((int)((0.5*(views.get("panel2").vw.getHeight()-views.get("button1").vw.getHeight())+0)));
}
}
