// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (minified r2.e_2): a marker of the retained component.
package r2;

public interface e_2 {
}
