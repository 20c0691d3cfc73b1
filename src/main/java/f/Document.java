/*
 * Holds a document's title, a count and its pages as a Section array.
 */
package f;

public final class Document {
  
  public String title;
  public int count;

  public Section[] pages;
}
