package GarmeRen.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The extended model interface for the CustomLayout service. Represents a row in the &quot;CustomLayout&quot; database table.
 */
@ImplementationClassName("GarmeRen.model.impl.CustomLayoutImpl")
@ProviderType
public interface CustomLayout extends CustomLayoutModel, PersistedModel {
}
