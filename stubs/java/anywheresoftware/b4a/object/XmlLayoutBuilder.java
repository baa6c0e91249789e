// Stand-in for the B4A XmlLayoutBuilder library: the app's drawable resources by name.
package anywheresoftware.b4a.object;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public Object GetDrawable(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
        return BA.applicationContext.getResources().getDrawable(id, BA.applicationContext.getTheme());
    }
}
