/*
 * Declares an empty final class with no members.
 */
package xcrash.build;

public final class hundredseventythreeinrchq {
    /**
     * The private constructor blocks creating instances.
     */
    private hundredseventythreeinrchq() {}
}
