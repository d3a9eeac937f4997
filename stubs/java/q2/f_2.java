// Stand-in for Hilt's RetainedLifecycleImpl (minified q2.f_2): the retained lifecycle, which nothing here listens to.
package q2;

public final class f_2 {
}
