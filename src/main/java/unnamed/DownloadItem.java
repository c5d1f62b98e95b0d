/*
 * Holds one saved file path, the only data a download row uses.
 */
package unnamed;

public class DownloadItem {
    public String path;

    public DownloadItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
