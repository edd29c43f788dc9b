package permissionrequest;

import android.support.v4.app.ActivityCompat;

/**
 * The support library's ActivityCompat under the name the screens use (requestPermissions).
 */
public class PermissionHelper extends ActivityCompat {
}
