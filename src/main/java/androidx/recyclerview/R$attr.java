package androidx.recyclerview;

public final class R$attr {
  /**
   * RecyclerView's default style attribute: the id that aapt gives it when it links the app.
   */
  public static final int recyclerViewStyle = com.solvenex.soft.eidmubarak.R.attr.recyclerViewStyle;
}
