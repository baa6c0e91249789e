/*
 * Sets or clears the app icon's badge count through ShortcutBadger, using the application context
 * that BA holds.
 */
package valvivik.shortcut.badger;

import anywheresoftware.b4a.BA;

import me.leolin.shortcutbadger.ShortcutBadger;

@BA.Author("Example Author")
@BA.Version(1.00f)
@BA.ShortName("AriaShortcutBadger")
public class ariabadger {
	public ariabadger(){}

	public void SetBadge(int badgecount){
		ShortcutBadger.applyCount(BA.applicationContext,badgecount);
	}

	public void RemoveBadge(){
		ShortcutBadger.removeCount(BA.applicationContext); 
	}
}
