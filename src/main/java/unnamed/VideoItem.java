/*
 * Holds a video's path and display name, which the adapters pass to the player as extras.
 */
package unnamed;

public class VideoItem {
    public String path;
    public String name;


    public VideoItem(String path, String name) {
        this.path = path;
        this.name = name;

    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
