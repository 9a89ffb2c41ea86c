/*
 * Resource carrying a public, mutable pattern string that starts as "*" and is returned by
 * getPattern.
 */
package fileresources;

import resources.ResourceBase;

public final class WildcardResource extends ResourceBase implements ResourceStore, PatternResource {

    public String pattern = "*";

    public WildcardResource() {
        super(21);
    }

    @Override
    public final String getPattern() {
        return pattern;
    }

}
