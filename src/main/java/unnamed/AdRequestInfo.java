/*
 * Read-only accessors for an ad request's targeting details; gender and child-directed treatment
 * arrive as int codes.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface AdRequestInfo {
  Date getBirthday();

  int getGender();

  Set<String> getKeywords();

  Location getLocation();

  boolean isTesting();

  int getTaggedForChildDirectedTreatment();

  boolean isDesignedForFamilies();
}
