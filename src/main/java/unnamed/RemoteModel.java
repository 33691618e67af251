/*
 * Base descriptor for a model, holding a name, a type, a base model and a path, with a shared
 * type-to-name table. typeName reads modelType through that table.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzaa;
import com.google.android.gms.internal.mlkit_common.zzz;

public abstract class RemoteModel {
    private String path;
    public ModelType modelType;
    /**
     * Shared by every instance; the static block creates it empty, and nothing shown fills it.
     */
    public static final Map<ModelType, String> TYPE_NAMES;
    public String modelName = null;
    private BaseModel baseModel = null;

    static {
        new EnumMap(ModelType.class);
        TYPE_NAMES = new EnumMap(ModelType.class);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModel)) {
            return false;
        }
        RemoteModel remoteModel = (RemoteModel) obj;
        return Objects.equal(null, remoteModel.modelName) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Combines modelName, modelType and baseModel, so any null among them is accepted.
        return Objects.hashCode(this.modelName, this.modelType, this.baseModel);
    }

    @Override
    public String toString() {
        zzz toStringHelper = zzaa.zzb("RemoteModel");
        toStringHelper.zza("modelName", null);
        toStringHelper.zza("baseModel", null);
        toStringHelper.zza("modelType", null);
        return toStringHelper.toString();
    }

    public final BaseModel getBaseModel() {
        return this.baseModel;
    }

    public final String path() {
        return this.path;
    }

    /**
     * EnumMap.get returns null both for a null modelType and for a type with no entry in
     * TYPE_NAMES.
     */
    public final String typeName() {
        return TYPE_NAMES.get(this.modelType);
    }
}
