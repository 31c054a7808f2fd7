package rideresults

import androidx.fragment.app.Fragment

/**
 * A screen that the container activity names by its type (ContainerType) but that no part of this program opens:
 * nothing sends that type, and no layout or view model of it exists. It shows nothing.
 */
class RideResultsFragment : Fragment()
