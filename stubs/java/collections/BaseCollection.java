// Stand-in for kotlin.collections.AbstractCollection (minified collections.BaseCollection).
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
