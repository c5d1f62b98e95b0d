/*
 * Pairs a thumbnail URL with a title; the adapters here read only the URL.
 */
package unnamed;

public class ImageItem {
  public String imageUrl,title;

  public ImageItem(String imageUrl,String title) {
   this.imageUrl=imageUrl;
   this.title=title;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
