/*
 * Places a wide text block, label1, then four rows that each pair a label on the left with a radio
 * button on the right, and btnnext centred near the bottom. Vertical values are fractions of the
 * height and horizontal ones fractions of the width. The layout therefore stretches with the
 * screen instead of keeping its aspect ratio.
 */
package ir.telratix.enghelab.designerscripts;

public class LS_l1{

public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)((0.12d*width)));
views.get("label1").vw.setWidth((int)(((0.88d*width-0.12d*width+0)*1)));
views.get("label1").vw.setTop((int)((0.27d*height)));
views.get("label1").vw.setHeight((int)(((0.45d*height-0.27d*height+0)*1)));
// Rows begin at 0.50, 0.59, 0.68 and 0.77 of the height, each 0.07 tall with a 0.02 gap between
// them. With height 800 the tops are 400, 472, 544 and 616, and each height is about 56. A row's
// label uses the same top and height, so label and button stay aligned.
views.get("radiobutton1").vw.setTop((int)((0.5d*height)));
views.get("radiobutton1").vw.setHeight((int)(((0.57d*height-0.5d*height+0)*1)));
views.get("radiobutton2").vw.setTop((int)((0.59d*height)));
views.get("radiobutton2").vw.setHeight((int)(((0.66*height-0.59*height+0)*1)));
views.get("radiobutton3").vw.setTop((int)((0.68d*height)));
views.get("radiobutton3").vw.setHeight((int)(((0.75d*height-0.68d*height+0)*1)));
views.get("radiobutton4").vw.setTop((int)((0.77d*height)));
views.get("radiobutton4").vw.setHeight((int)(((0.84d*height-0.77d*height+0)*1)));
views.get("label2").vw.setTop((int)((0.5d*height)));
views.get("label2").vw.setHeight((int)(((0.57d*height-0.5d*height+0)*1)));
views.get("label3").vw.setTop((int)((0.59d*height)));
views.get("label3").vw.setHeight((int)(((0.66d*height-0.59d*height+0)*1)));
views.get("label4").vw.setTop((int)((0.68d*height)));
views.get("label4").vw.setHeight((int)(((0.75*height-0.68d*height+0)*1)));
views.get("label5").vw.setTop((int)((0.77*height)));
views.get("label5").vw.setHeight((int)(((0.84d*height-0.77*height+0)*1)));
// Radio buttons take 0.78 to 0.88 of the width while the labels end at 0.77, leaving a 0.01 gap;
// at width 400 the labels span 48 to 308 and the buttons 312 to 352.
views.get("radiobutton1").vw.setLeft((int)((0.78d*width)));
views.get("radiobutton1").vw.setWidth((int)(((0.88d*width-0.78d*width+0)*1)));
views.get("radiobutton2").vw.setLeft((int)((0.78d*width)));
views.get("radiobutton2").vw.setWidth((int)(((0.88d*width-0.78d*width+0)*1)));
views.get("radiobutton3").vw.setLeft((int)((0.78d*width)));
views.get("radiobutton3").vw.setWidth((int)(((0.88d*width-0.78d*width+0)*1)));
views.get("radiobutton4").vw.setLeft((int)((0.78d*width)));
views.get("radiobutton4").vw.setWidth((int)(((0.88d*width-0.78d*width+0)*1)));
views.get("label2").vw.setLeft((int)((0.12d*width)));
views.get("label2").vw.setWidth((int)(((0.77d*width-0.12d*width+0)*1)));
views.get("label3").vw.setLeft((int)((0.12d*width)));
views.get("label3").vw.setWidth((int)(((0.77d*width-0.12d*width+0)*1)));
views.get("label4").vw.setLeft((int)((0.12d*width)));
views.get("label4").vw.setWidth((int)(((0.77d*width-0.12*width+0)*1)));
views.get("label5").vw.setLeft((int)((0.12d*width)));
views.get("label5").vw.setWidth((int)(((0.77d*width-0.12d*width+0)*1)));
// btnnext occupies 0.925 to 0.99 of the height and the middle 30% of the width.
views.get("btnnext").vw.setTop((int)((0.925d*height)));
views.get("btnnext").vw.setHeight((int)(((0.99d*height-0.925d*height+0)*1)));
views.get("btnnext").vw.setLeft((int)((0.35d*width)));
views.get("btnnext").vw.setWidth((int)(((0.65d*width-0.35d*width+0)*1)));
}
}
