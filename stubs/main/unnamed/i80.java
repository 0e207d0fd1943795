// Stand-in for Compose's LayoutDirection.
package unnamed;

public enum i80 {
   Ltr,
   Rtl
}
