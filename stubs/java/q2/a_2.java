// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint (minified q2.a_2): a marker of the activity component.
package q2;

public interface a_2 {
}
