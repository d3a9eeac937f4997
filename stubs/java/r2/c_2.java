// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (minified r2.c_2): a marker of the singleton component.
package r2;

public interface c_2 {
}
