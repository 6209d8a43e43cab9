/*
 * Checks under Robolectric that the list view models hand out their repos' own LiveData, and that
 * each tile VM maps its item, follows the shared Player and reports clicks. A recording Navigator
 * keeps every navigateTo item and showSubscribe pair, so a test can assert exactly what a click
 * asked for. Episode and thumbnail tests drive the Player with play, then clear the VM to check
 * that it stops listening. The free-listen tests split on whether RevenueCatManager reports the
 * entitlement as bought.
 */
package ie.dalmetix.base.viewmodel

import androidx.compose.ui.graphics.Color
import android.os.Looper
import com.thisisaim.framework.player.Player
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.base.viewmodel.compose.categories.CategoriesVM
import ie.dalmetix.base.viewmodel.compose.fragment.AndroidFragmentVM
import ie.dalmetix.base.viewmodel.compose.items.category.CategoryItemVM
import ie.dalmetix.base.viewmodel.compose.items.episode.EpisodeItemVM
import ie.dalmetix.base.viewmodel.compose.items.publisher.PublisherItemVM
import ie.dalmetix.base.viewmodel.compose.items.thumbnail.ThumbnailStackItemVM
import ie.dalmetix.base.viewmodel.compose.publishers.PublishersVM
import ie.dalmetix.base.viewmodel.fragment.home.library.LibraryLayoutVM
import ie.dalmetix.base.viewmodel.fragment.home.library.following.LibraryFollowingVM
import ie.dalmetix.base.viewmodel.fragment.home.library.playlists.LibraryPlaylistsVM
import ie.dalmetix.base.viewmodel.view.FreeListenVM
import ie.dalmetix.core.model.banners.BannerItem
import ie.dalmetix.core.model.categories.CategoryItem
import ie.dalmetix.core.model.categories.CategoryRepo
import ie.dalmetix.core.model.freelisten.FreeListenRepo
import ie.dalmetix.core.model.playlist.PlaylistRepo
import ie.dalmetix.core.model.podcasts.PodcastItem
import ie.dalmetix.core.model.publishers.PublisherItem
import ie.dalmetix.core.model.publishers.PublisherRepo
import ie.dalmetix.core.model.revenuecat.RevenueCatManager
import ie.dalmetix.core.model.series.SeriesRepo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playable.PlayableItemVM.ItemPlayProgress

/**
 * Robolectric supplies the Android classes that LiveData, colour parsing and Looper need on the
 * JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so these lists start empty and only hold that
     * test's calls.
     */
    private val navigated = mutableListOf<Any?>()
    private val subscribes = mutableListOf<Pair<String?, String?>>()
    private val recorder = object : Navigator {
        override fun navigateTo(item: Any?) { navigated += item }
        override fun showSubscribe(offer: String?, entitlement: String?) { subscribes += offer to entitlement }
    }
    private val player = Player()
    private val episode = PodcastItem("e.png", "Episode", "About", "Series", "2026-12-01", true)

    @Test fun listsExposeTheirReposAndLibraryShowsDownloadsWhenAsked() {
        val categories = CategoryRepo()
        // assertSame, not assertEquals: the VM must expose the repo's own LiveData object, so
        // later repo updates reach the screen without a copy.
        assertSame(categories.categoryItems, CategoriesVM().apply { init(categories) }.categories)
        val publishers = PublisherRepo()
        assertSame(publishers.publisherItems, PublishersVM().apply { init(publishers) }.publishers)
        val series = SeriesRepo()
        assertSame(series.following, LibraryFollowingVM().apply { init(series) }.series)
        val playlists = PlaylistRepo()
        assertSame(playlists.playlists, LibraryPlaylistsVM().apply { init(playlists) }.playlists)
        assertEquals(true, LibraryLayoutVM().apply { init(true) }.showDownloads.value)
    }

    @Test fun fragmentHostNeedsItsNavigatorBeforeUse() {
        val vm = AndroidFragmentVM()
        // Reading navigator before it is set must throw UninitializedPropertyAccessException, the
        // error Kotlin raises for an unset lateinit property.
        assertThrows(UninitializedPropertyAccessException::class.java) { vm.navigator }
        assertSame(recorder, vm.apply { navigator = recorder }.navigator)
    }

    @Test fun categoryTileShowsItsItemAndNavigatesToItButNoMissingColour() {
        val item = CategoryItem("News", "n.png", "#FF8800")
        val vm = CategoryItemVM().apply { navigator = recorder; init(item) }
        // "#FF8800" has no alpha, so it is expected as the opaque ARGB value 0xFFFF8800.
        assertEquals(listOf("News", "n.png", Color(0xFFFF8800)), listOf(vm.title, vm.imageUrl, vm.backgroundColor).map { it.value })
        vm.onClick()
        assertEquals(listOf(item), navigated)
        // A missing colour leaves backgroundColor null, unlike the publisher tile, which falls
        // back to a colour.
        assertNull(CategoryItemVM().apply { init(CategoryItem("News")) }.backgroundColor.value)
    }

    @Test fun publisherTileShowsItsItemAndNavigatesToItAndAlwaysHasAColour() {
        val item = PublisherItem("Pub", "p.png", "#112233")
        val vm = PublisherItemVM().apply { navigator = recorder; init(item) }
        assertEquals(listOf("Pub", "p.png", Color(0xFF112233)), listOf(vm.title, vm.imageUrl, vm.backgroundColor).map { it.value })
        vm.onClick()
        assertEquals(listOf(item), navigated)
        // A missing accent gives Color(0), fully transparent, instead of null.
        assertEquals(Color(0), PublisherItemVM().apply { init(PublisherItem("Pub")) }.backgroundColor.value)
    }

    @Test fun episodeRowShowsTheEpisodeFollowsThePlayerAndNavigates() {
        val vm = EpisodeItemVM().apply { navigator = recorder; init(episode, player) }
        assertEquals(
            listOf("e.png", "Episode", "About", "Series", "2026-12-01", true, true),
            listOf(vm.imageUrl, vm.title, vm.description, vm.series, vm.date, vm.explicit, vm.showPlay).map { it.value }
        )
        // Playing this same episode at position 5 of 60 must reach the row through its player
        // listener as ItemPlayProgress(5, 60).
        player.play(episode, 5, 60)
        assertEquals(ItemPlayProgress(5, 60), vm.progress.value)
        vm.onClick()
        assertEquals(listOf(episode), navigated)
    }

    @Test fun episodeProgressFollowsOnlyItsOwnItemUntilCleared() {
        val vm = EpisodeItemVM().apply { init(episode, player) }
        player.play(episode, 5, 60)
        // A different item, unequal as a data class, takes over the player, so the row's progress
        // drops back to null.
        player.play(PodcastItem(theTitle = "Other"), 1, 10)
        assertNull(vm.progress.value)
        // After onCleared the row must have removed its listener: playing the episode again at 9
        // leaves progress null instead of (9, 60).
        vm.onCleared()
        player.play(episode, 9, 60)
        assertNull(vm.progress.value)
    }

    @Test fun episodeClickRunsTheGivenActionInsteadOfNavigating() {
        var clicked = 0
        // A given onClickAction replaces navigation, so clicked becomes 1 and navigated stays
        // empty.
        EpisodeItemVM().apply { navigator = recorder; init(episode, player, onClickAction = { clicked++ }) }.onClick()
        assertEquals(listOf(1, 0), listOf(clicked, navigated.size))
    }

    @Test fun thumbnailTileDecodesItsTitlesFollowsThePlayerAndNavigates() {
        // Title and subtitle are percent- and plus-encoded; the assertion below expects both
        // decoded.
        val item = PodcastItem("t.png", "Rock%20%26%20Roll", seriesName = "Best+Of")
        val vm = ThumbnailStackItemVM().apply { navigator = recorder; init(item, player, showPlayButton = true) }
        assertEquals(listOf("t.png", "Rock & Roll", "Best Of", true), listOf(vm.imageUrl, vm.title, vm.subTitle, vm.showPlayButton).map { it.value })
        player.play(item, 1, 2)
        // Progress (1, 2) from before onCleared must survive; the play at (3, 4) after it must not
        // reach the tile's inner playableItemVM.
        vm.onCleared()
        player.play(item, 3, 4)
        assertEquals(ItemPlayProgress(1, 2), vm.playableItemVM.progress.value)
        vm.onClick()
        assertEquals(listOf(item), navigated)
    }

    @Test fun bannerNeverShowsAPlayButtonAndABadEscapeGivesAnEmptyTitle() {
        // showPlayButton is requested, but BannerItem is not Playable, and the tile is expected to
        // report false.
        val vm = ThumbnailStackItemVM().apply { init(BannerItem("b.png", "100%", "Sub"), player, showPlayButton = true) }
        assertEquals(false, vm.showPlayButton.value)
        // "100%" ends in an incomplete escape; the title is expected to be empty rather than the
        // decode throwing.
        assertEquals("", vm.title.value)
    }

    @Test fun freeListenAsksForTheSubscribeScreenWhenNotBought() {
        // Enabled with 3 listens, and "premium" is never marked bought, so onClick must ask for
        // the subscribe screen with that offer and entitlement.
        val repo = FreeListenRepo(true, "offer", "premium").apply { listens.value = 3 }
        val vm = FreeListenVM().apply { navigator = recorder; init(repo) }
        assertEquals(listOf(3, true), listOf(vm.listens.value, vm.enabled.value))
        vm.onClick()
        assertEquals(listOf("offer" to "premium"), subscribes)
    }

    @Test fun freeListenShowsTheAlertWhenTheEntitlementIsBought() {
        // The mark stays in a singleton set that is never cleared, so other tests must not rely on
        // "gold" being unpaid.
        RevenueCatManager.markBoughtForTest("gold")
        val vm = FreeListenVM().apply { navigator = recorder; init(FreeListenRepo(true, "offer", "gold")) }
        vm.onClick()
        // Runs the tasks queued on the main looper, so a value delivered by a post is set before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.showAlreadySubscribedAlert.value)
        // A bought entitlement must show the alert without also calling showSubscribe.
        assertTrue(subscribes.isEmpty())
    }
}
