/*
 * Holds one record built from a byte code and two texts split into wrapped line arrays, with keys,
 * sizes and length stored exactly as passed in.
 */
package game;

public final class Entry {
   public int code;
   public String[] keys;
   public String[] names;
   public String[] values;
   public short[] sizes;
   public short length;

   public Entry(byte code, String namesText, String valuesText, String[] keys, short[] sizes, short length) {
      // Widening the byte keeps its sign, so a negative code stays negative.
      this.code = code;
      // Names and values both wrap at 155, but through different codecs.
      this.names = Codecs.StringCodec.wrap(namesText, 155);
      this.values = Codecs.Decoder.wrap(valuesText, 155);
      this.keys = keys;
      this.sizes = sizes;
      this.length = length;
   }
}
