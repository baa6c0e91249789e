// Stand-in for B4A's HttpUtils2 service module: only a type that modules declare fields of; httpjob does the work itself.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
