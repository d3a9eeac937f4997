// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint (minified r2.a_2): a marker of the retained component.
package r2;

public interface a_2 {
}
