/*
 * Holds the targeting values of one ad request: they are set once in the constructor and handed
 * back unchanged by the AdRequestInfo getters, and no field can change after construction.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@ClassMarker
public final class MediationAdRequest implements AdRequestInfo {
  private final Date birthday;
  private final int gender;
  /**
   * Stored by reference, so later changes the caller makes to this set show through getKeywords.
   */
  private final Set<String> keywords;
  private final Location location;
  private final boolean isTesting;
  private final int taggedForChildDirectedTreatment;
  private final boolean isDesignedForFamilies;

  /**
   * No argument is checked: nulls and any int values are stored and returned as given, and the
   * Date and Location are kept by reference rather than copied.
   */
  public MediationAdRequest(Date birthday, int gender, Set<String> keywords, Location location, boolean isTesting, int taggedForChildDirectedTreatment, boolean isDesignedForFamilies) {
    this.birthday = birthday;
    this.gender = gender;
    this.keywords = keywords;
    this.location = location;
    this.isTesting = isTesting;
    this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
    this.isDesignedForFamilies = isDesignedForFamilies;
  }

  @Override
  public final Date getBirthday() {
    return this.birthday;
  }

  @Override
  public final int getGender() {
    return this.gender;
  }

  @Override
  public final Set<String> getKeywords() {
    return this.keywords;
  }

  @Override
  public final Location getLocation() {
    return this.location;
  }

  @Override
  public final boolean isTesting() {
    return this.isTesting;
  }

  @Override
  public final int getTaggedForChildDirectedTreatment() {
    return this.taggedForChildDirectedTreatment;
  }

  @Override
  public final boolean isDesignedForFamilies() {
    return this.isDesignedForFamilies;
  }
}
