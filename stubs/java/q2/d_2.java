// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (minified q2.d_2): a marker of the view-model component.
package q2;

public interface d_2 {
}
