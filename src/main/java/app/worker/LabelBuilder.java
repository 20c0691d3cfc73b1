/*
 * Fills the settings template's "#" with the index and caches the text, so later changes to
 * settings or index are not reflected.
 */
package app.worker;

public final class LabelBuilder {
   public int index;
   public Settings settings;
   private String text;

   public final String getLabel() {
      if(this.text == null) {
         if(this.settings.kind != 62 && this.settings.kind != 64 && this.settings.kind != 70) {
            this.text = TextUtil.replace(this.settings.template, "#", String.valueOf(this.index));
         } else {
            // For kinds 62, 64 and 70 the index is scaled down: 1500 becomes "1.5".
            this.text = TextUtil.replace(this.settings.template, "#", String.valueOf((float)this.index / 1000.0F));
         }
      }

      return this.text;
   }
}
