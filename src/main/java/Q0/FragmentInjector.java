/*
 * Empty interface whose only content is extending selector.SelectorComponent.
 */
package Q0;

public interface FragmentInjector extends selector.SelectorComponent {
}
