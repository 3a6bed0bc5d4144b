/*
 * A static front door that forwards add and update calls to whichever CustomLayoutLocalService the
 * registry holds, found through a tracker opened once when the class loads.
 */
package GarmeRen.service;

import GarmeRen.model.CustomLayout;

import aQute.bnd.annotation.ProviderType;

import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceTracker;

/**
 * The utility for the custom layout local service, which the portal publishes in its registry.
 */
@ProviderType
public class CustomLayoutLocalServiceUtil {

	public static CustomLayout addCustomLayout(CustomLayout customLayout) {
		return getService().addCustomLayout(customLayout);
	}

	public static CustomLayout updateCustomLayout(CustomLayout customLayout) {
		return getService().updateCustomLayout(customLayout);
	}

	public static CustomLayoutLocalService getService() {
		// Reads the tracker on each call, so callers see whatever service is registered at that
		// moment, such as the one Host.deploy publishes.
		return _serviceTracker.getService();
	}

	private static final ServiceTracker<CustomLayoutLocalService, CustomLayoutLocalService> _serviceTracker;

	static {
		Registry registry = RegistryUtil.getRegistry();

		_serviceTracker = registry.trackServices(CustomLayoutLocalService.class);

		// The tracker only follows registrations after it is opened.
		_serviceTracker.open();
	}

}
