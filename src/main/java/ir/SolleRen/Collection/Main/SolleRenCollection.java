/*
 * B4A library class; its annotations register it, and its methods return a fixed version and a
 * fixed description.
 */
package ir.SolleRen.Collection.Main;

import anywheresoftware.b4a.BA;

@BA.Author("ExampleGroup")
@BA.ShortName("SolleRen")
@BA.Version(1.0f)
public class SolleRenCollection {
    
    public float Version()
    {
        return 1.00f;
    }
    
    public String About()
    {
        return  "This functions are collected by Example Group.Contact us with 'contact@mail.example'";
    }
    
}
