/*
 * Reports a hazard from the menu, outside any task, under Robolectric. The setup opens the report
 * screen with HasArrow false. pick drives each picker field through the shared sub-type picker
 * activity and hands its choice back. The full test fills the type from a dialog, the four pickers
 * and a note, adds a camera photo, opens it in the viewer and sends, then reads the "hazards"
 * store and removes the photo by long press. The other test walks the required-field checks in the
 * order the screen makes them.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.giveBack;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.idle;
import static neat.com.lotapp.activitys.inspectionActivitys.InspectionTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;

/** A hazard reported without a task, with a sub-type, a note and a photo. */
@RunWith(RobolectricTestRunner.class)
public class InspectionWarningReportActivityTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private InspectionWarningReportActivity report;

    @Before
    public void openFromTheMenu() throws Exception {
        InspectionTestSupport.logIn();
        // HasArrow false opens the screen as the menu does, with no task or point passed in.
        Intent menu = new Intent().putExtra(InspectionWarningReportActivity.HasArrow, false);
        report = Robolectric.buildActivity(InspectionWarningReportActivity.class, menu).setup().get();
    }

    /** Opens a picker by its field, waits for the list and picks a row, handing the choice back. */
    private void pick(int field, int rowIndex, int rows) throws InterruptedException {
        // Every picker field opens the same picker activity. waitFor on the row count ensures the
        // list has loaded before a row is clicked.
        report.findViewById(field).performClick();
        InspectionProjectSubTypeActivity picker = next(report, InspectionProjectSubTypeActivity.class).get();
        ListView list = picker.findViewById(R.id.container_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == rows);
        // performItemClick gives rowIndex as both position and id, so the screen's item listener
        // sees that row as chosen.
        list.performItemClick(list.getAdapter().getView(rowIndex, null, list), rowIndex, rowIndex);
        giveBack(picker, report);
    }

    private String shown(int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hazardWithSubTypeNoteAndPhotoReachesTheServer() throws Exception {
        report.findViewById(R.id.project_type_info).performClick();
        // The project type comes from a dialog, not a picker, and item 1 is the type whose text is
        // asserted next.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("消防巡检", shown(R.id.project_type_info));
        // With that type chosen, the sub-type picker holds two rows, and row 1 is picked.
        pick(R.id.project_sub_type_info, 1, 2);
        assertEquals("灭火器", shown(R.id.project_sub_type_info));
        // Enterprise, building and key part are each chosen in order from the rows the previous
        // choice loads.
        pick(R.id.enterprise_type_info, 0, 5);
        pick(R.id.building_type_info, 0, 2);
        pick(R.id.keypart_type_info, 1, 2);
        assertEquals("三层楼梯间", shown(R.id.keypart_type_info));
        ((EditText) report.findViewById(R.id.warning_intro_edit_text)).setText("灭火器压力不足");

        // the add tile, then "拍照"; the camera writes its picture where the screen asked
        RecyclerView grid = report.findViewById(R.id.img_content_zone);
        // The grid is never laid out, so the holder for position 0 is created and bound by hand.
        // With no photos yet, position 0 is the add tile.
        RecyclerView.ViewHolder addTile = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(addTile, 0);
        addTile.itemView.performClick();
        // Item 1 of the add tile's dialog takes a photo with the camera.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // No camera app runs, so the test reads the file path the screen handed to the camera and
        // writes a real PNG there itself.
        File photo = ReflectionHelpers.getField(report, "mCameraOriginalPath");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The capture intent is answered only after the file exists, because handling the result
        // reads that file.
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        // Two items, the photo and the add tile, show that the captured file was accepted.
        StandInServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // the photo's tile opens it in the viewer, which draws it from the file
        RecyclerView.ViewHolder photoTile = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(photoTile, 0);
        photoTile.itemView.performClick();
        MediaPalyerActivity viewer = next(report, MediaPalyerActivity.class).get();
        SimpleDraweeView shownPhoto = viewer.findViewById(R.id.image_container);
        // The NATIVE graphics mode lets the viewer decode the written PNG, so the drawee ends up
        // with an image.
        StandInServerRule.waitFor(() -> shownPhoto.getHierarchy().hasImage());

        report.findViewById(R.id.right_send_text_view).performClick();
        StandInServerRule.waitFor(() -> standIn.server.store("hazards").size() == 1);
        JsonObject hazard = standIn.server.store("hazards").get(0).getAsJsonObject();
        // The type id and the sub-type and key-part ids are the server-side ids of the choices
        // made above.
        assertEquals("70bd416e-3077-448f-9a8c-8ad5aee0015d", hazard.get("TypeId").getAsString());
        assertEquals("s2", hazard.get("ChildTypeId").getAsString());
        assertEquals("k4", hazard.get("KeypartId").getAsString());
        assertEquals("灭火器压力不足", hazard.get("Content").getAsString());
        // The photo is uploaded first, and the hazard refers to it by a path under /uploads/.
        assertTrue(hazard.get("image0").getAsString().contains("/uploads/"));
        StandInServerRule.waitFor(report::isFinishing);

        // a long press deletes the photo; the add tile then drawn in its place takes no long press
        new FrameLayout(report).addView(photoTile.itemView);
        photoTile.itemView.performLongClick();
        // Rebinding position 0 after the deletion draws the add tile. Its long press changes
        // nothing, so one item remains.
        grid.getAdapter().bindViewHolder(photoTile, 0);
        photoTile.itemView.performLongClick();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void requiredFieldsAreCheckedBeforeSending() throws Exception {
        // With nothing filled in, the first check made is for the project type.
        report.findViewById(R.id.right_send_text_view).performClick();
        idle();
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());

        // The sub-type field refuses to open its picker until a project type is chosen.
        report.findViewById(R.id.project_sub_type_info).performClick();
        idle();
        assertEquals("请先选择项目类型", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.project_type_info).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        // Project type item 0 has a single sub-type row.
        pick(R.id.project_sub_type_info, 0, 1);
        pick(R.id.enterprise_type_info, 0, 5);
        pick(R.id.building_type_info, 0, 2);
        pick(R.id.keypart_type_info, 0, 2);
        // Every picker is filled but there is no note and no file, so sending is refused and the
        // store stays empty.
        report.findViewById(R.id.right_send_text_view).performClick();
        idle();
        assertEquals("请至少上传一种隐患描述信息或文件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.store("hazards").size());
    }
}
