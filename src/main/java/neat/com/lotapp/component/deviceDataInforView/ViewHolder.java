/*
 * Caches one grid cell's child views, stored in its tag for reuse.
 */
package neat.com.lotapp.component.deviceDataInforView;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView  titleTextView;
    TextView  valueTextView;
    ImageView iconImageView;
}
