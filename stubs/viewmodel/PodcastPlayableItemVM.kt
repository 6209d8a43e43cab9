// Stand-in for the app framework's playable view model of a podcast episode.
package viewmodel

import playable.PlayableItemVM

class PodcastPlayableItemVM : PlayableItemVM()
