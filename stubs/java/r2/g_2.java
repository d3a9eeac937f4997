// Stand-in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint (minified r2.g_2): a marker of the activity component.
package r2;

public interface g_2 {
}
