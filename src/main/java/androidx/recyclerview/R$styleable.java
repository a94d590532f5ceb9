/*
 * Lists attribute id arrays as int constants, plus index constants for the RecyclerView array.
 * Each RecyclerView_* value is a position in RecyclerView, so reading an entry works as
 * RecyclerView[RecyclerView_spanCount], which is entry 10. The arrays and indexes have to stay in
 * step: changing the order of an array without changing its index constants would make every
 * lookup read the wrong attribute.
 */
package androidx.recyclerview;

public final class R$styleable {
  public static final int[] ColorStateListItem = new int[] { 16843173, 16843551, 2130903085 };
  
  public static final int[] FontFamily = new int[] { 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426 };
  
  public static final int[] FontFamilyFont = new int[] { 
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903418, 2130903427, 2130903428, 2130903429, 2130903944 
    };
  
  public static final int[] GradientColor = new int[] { 
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
      16844050, 16844051 
    };
  
  public static final int[] GradientColorItem = new int[] { 16843173, 16844052 };
  
  /**
   * Twelve entries. Each index 0 to 11 is named exactly once by the constants below.
   */
  public static final int[] RecyclerView = new int[] { 
      16842948, 16842987, 16842993, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903515, 2130903727, 
      2130903787, 2130903793 
    };
  
  public static final int RecyclerView_android_clipToPadding = 1;
  
  public static final int RecyclerView_android_descendantFocusability = 2;
  
  /**
   * Declaration order does not matter, only the value does: orientation is the first entry
   * although it is declared third.
   */
  public static final int RecyclerView_android_orientation = 0;
  
  public static final int RecyclerView_fastScrollEnabled = 3;
  
  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  
  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  
  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  
  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  
  public static final int RecyclerView_layoutManager = 8;
  
  public static final int RecyclerView_reverseLayout = 9;
  
  public static final int RecyclerView_spanCount = 10;
  
  /**
   * 11 is the last valid index of the 12-entry RecyclerView array.
   */
  public static final int RecyclerView_stackFromEnd = 11;
}
