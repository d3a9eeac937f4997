// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint (minified q2.b_2): a marker of the fragment component.
package q2;

public interface b_2 {
}
