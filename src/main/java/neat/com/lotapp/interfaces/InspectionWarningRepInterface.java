/*
 * Voice recording callbacks: start and stop receive the triggering Button, delete and play receive
 * the InspectionWarningReportVoiceAdapteModel, and play also gets an ImageView.
 */
package neat.com.lotapp.interfaces;

import android.widget.Button;
import android.widget.ImageView;

import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;

public interface InspectionWarningRepInterface {
    void  startRecod(Button button);
    void stopRecod(Button button);
    void deleteRecod(InspectionWarningReportVoiceAdapteModel audioModel);
    void playRecoder(InspectionWarningReportVoiceAdapteModel audioModel,ImageView imageView);
}
