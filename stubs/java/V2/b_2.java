// Stand-in for kotlinx.coroutines.flow.Flow (minified b_2).
package V2;

import kotlinx.coroutines.flow.Flow;

public interface b_2<T> extends Flow<T> {
}
