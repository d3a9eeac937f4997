// Stand-in for Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint (minified o2.a_2): a marker of the singleton component.
package o2;

public interface a_2 {
}
