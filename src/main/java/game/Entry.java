package game;

public final class Entry {
   public int code;
   public String[] keys;
   public String[] names;
   public String[] values;
   public short[] sizes;
   public short length;

   public Entry(byte code, String encodedNames, String encodedValues, String[] keys, short[] sizes, short length) {
      this.code = code;
      // Names and values both decode with 155, but through different codecs.
      this.names = Codecs.StringCodec.decode(encodedNames, 155);
      this.values = Codecs.Decoder.decode(encodedValues, 155);
      this.keys = keys;
      this.sizes = sizes;
      this.length = length;
   }
}
