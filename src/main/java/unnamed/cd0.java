package unnamed;

/** The slot arrays of a hash map builder: j slots in use, g[i] < 0 for an empty or removed slot, l the modification count. */
public final class cd0 {

   public int j;

   public int[] g;

   public int l;

   public boolean readOnly;

   public final void b() {
      if (this.readOnly) {
         throw new UnsupportedOperationException();
      }
   }

   public final void j(int slot) {
      this.g[slot] = -1;
      this.l++;
   }
}
