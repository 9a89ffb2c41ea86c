/*
 * Resource whose getPath returns the public path field, which stays null until assigned.
 */
package fileresources;

import resources.ResourceBase;

public final class PathResource extends ResourceBase implements ResourceStore, PathResourceStore {

    public String path;

    public PathResource() {
        super(21);
    }

    @Override
    public final String getPath() {
        return path;
    }

}
